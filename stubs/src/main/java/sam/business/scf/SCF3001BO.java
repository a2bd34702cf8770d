// Stand-in for the core library's SCF3001BO: the collection movements of the bank integration (Da022 of the documents to receive) with their bank numbers; the check digit is a plain modulo 11 stand-in, not each bank's rule.
package sam.business.scf;

import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF3001BO extends ProcessoMultitec {

	/** The bank number after the last one given. */
	public Long gerarNossoNumero(Long ultimo, Ab45 ab45, Da02 da02) {
		return Long.valueOf((ultimo == null ? 0 : ultimo.longValue()) + 1);
	}

	/** Plain stand-in: the modulo 11 digit of the bank number (weights 2 to 9 from the right; 10 and 11 give 0). */
	public String gerarDigitoVerificador(Ab45 ab45, Long nossoNumero) {
		if (nossoNumero == null) return null;
		String n = nossoNumero.toString();
		int soma = 0, peso = 2;
		for (int i = n.length() - 1; i >= 0; i--) {
			soma += (n.charAt(i) - '0') * peso;
			peso = peso == 9 ? 2 : peso + 1;
		}
		int dv = 11 - soma % 11;
		return String.valueOf(dv >= 10 ? 0 : dv);
	}

	/**
	 * The movement holds the rows given (da02, historico, nossoNum, dv): each document gets (or keeps) its integration of the bank in the movement with
	 * that data; documents of the movement no longer listed and not yet sent lose theirs.
	 */
	public void gravarMovimentoCobranca(Integer movimento, Ab45 ab45, MultiMap map) throws Exception {
		SCF3201BO.gravaMovimento(this, true, movimento, ab45, map, (da022, i) -> {
			da022.setDa022nossonum(map.getValorLong(i, "nossoNum"));
			da022.setDa022dvnossonum(map.getValorString(i, "dv"));
			da022.setDa022leitor(0);
			new ConsultaSQL().executar("UPDATE Da02 SET da02nossonum = :n WHERE da02id = :id", "n", map.getValorLong(i, "nossoNum"), "id", da022.getDa02().getDa02id());
		});
	}

	/** Deletes the bank's integrations of the collection movement; the documents take the bearer and operation given, when given. */
	public void excluirMovimentoCobranca(Long ab45id, Integer movimento, Ab02 portador, Ab19 operacao) throws Exception {
		new SCF3201BO().excluiMovimento(ab45id, true, movimento, portador, operacao);
	}
}
