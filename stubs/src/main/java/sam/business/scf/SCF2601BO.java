// Stand-in for the core library's SCF2601BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF2601BO extends ProcessoMultitec {
}
