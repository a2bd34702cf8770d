// Stand-in for the core library's SCF5012BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF5012BO extends ProcessoMultitec {
}
