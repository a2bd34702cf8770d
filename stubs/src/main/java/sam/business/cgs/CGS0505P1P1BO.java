// Stand-in for the core library's CGS0505P1P1BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0505P1P1BO extends ProcessoMultitec {
}
