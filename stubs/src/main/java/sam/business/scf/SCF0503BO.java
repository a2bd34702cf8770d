// Stand-in for the core library's SCF0503BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0503BO extends ProcessoMultitec {
}
