// Stand-in for the core library's SCF4002BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF4002BO extends ProcessoMultitec {
}
