// Stand-in for the core library's SCF3301BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF3301BO extends ProcessoMultitec {
}
