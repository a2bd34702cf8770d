// Stand-in for the core library's SCF0504BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCF0504BO extends ProcessoMultitec {
}
