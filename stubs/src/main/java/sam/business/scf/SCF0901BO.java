// Stand-in for the core library's SCF0901BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0901BO extends ProcessoMultitec {
}
