// Stand-in for the core library's Ab50BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class Ab50BO extends ProcessoMultitec {
}
