// Stand-in for the core library's SCF0501BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0501BO extends ProcessoMultitec {
}
