// Stand-in for the core library's SCF5011BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF5011BO extends ProcessoMultitec {
}
