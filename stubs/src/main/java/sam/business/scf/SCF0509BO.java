// Stand-in for the core library's SCF0509BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0509BO extends ProcessoMultitec {
}
