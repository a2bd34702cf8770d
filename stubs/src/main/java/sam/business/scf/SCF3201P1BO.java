// Stand-in for the core library's SCF3201P1BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF3201P1BO extends ProcessoMultitec {
}
