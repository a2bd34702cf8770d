// Stand-in for the core library's Ab76BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class Ab76BO extends ProcessoMultitec {
}
