// Stand-in for the core library's Ab25BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class Ab25BO extends ProcessoMultitec {
}
