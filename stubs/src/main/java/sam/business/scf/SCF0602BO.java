// Stand-in for the core library's SCF0602BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0602BO extends ProcessoMultitec {
}
