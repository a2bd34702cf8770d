// Stand-in for the core library's Ab04BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class Ab04BO extends ProcessoMultitec {
}
