// Plain stand-in for the core library's SCF3001P1BO: the collection remittance file, written as SCF3201P1BO writes the payment one (';'-separated lines of the documents' own data with their bank numbers, not the bank's CNAB layout).
package sam.business.scf;

import java.util.*;

import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.*;

public class SCF3001P1BO extends ProcessoMultitec {
	public void gerarRemessaCobranca(String pasta, String arquivo, String extensao, Integer movimento, Integer remessa, Date dtRemessa, Ab45 ab45,
			Map<String, String> parametros, Ab02 portador, Ab19 operacao) throws Exception {
		SCF3201P1BO bo = new SCF3201P1BO();
		bo.setControleThread(getControleThread());
		bo.gerarRemessa(true, pasta, arquivo, extensao, movimento, dtRemessa, remessa, ab45, parametros, portador, operacao);
	}
}
