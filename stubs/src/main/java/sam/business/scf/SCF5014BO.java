// Stand-in for the core library's SCF5014BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF5014BO extends ProcessoMultitec {
}
