// Stand-in for the core library's SCF0510BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0510BO extends ProcessoMultitec {
}
