// Stand-in for the core library's SCF1001BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF1001BO extends ProcessoMultitec {
}
