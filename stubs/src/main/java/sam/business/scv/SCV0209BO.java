// Stand-in for the core library's SCV0209BO.
package sam.business.scv;

import sam.kernel.ProcessoMultitec;

public class SCV0209BO extends ProcessoMultitec {
}
