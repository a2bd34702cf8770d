// Stand-in for the core library's SCF5015BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF5015BO extends ProcessoMultitec {
}
