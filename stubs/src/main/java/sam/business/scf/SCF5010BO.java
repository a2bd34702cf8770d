// Stand-in for the core library's SCF5010BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF5010BO extends ProcessoMultitec {
}
