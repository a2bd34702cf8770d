// Stand-in for the core library's SCF3001BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF3001BO extends ProcessoMultitec {
}
