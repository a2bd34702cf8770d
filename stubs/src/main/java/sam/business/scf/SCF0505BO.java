// Stand-in for the core library's SCF0505BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0505BO extends ProcessoMultitec {
}
