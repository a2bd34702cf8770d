// Stand-in for the core library's SCF0506BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0506BO extends ProcessoMultitec {
}
