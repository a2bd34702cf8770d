// Stand-in for the core library's SCF3101BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF3101BO extends ProcessoMultitec {
}
