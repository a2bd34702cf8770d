// Stand-in for the core library's SCF3201BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF3201BO extends ProcessoMultitec {
}
