// Stand-in for the core library's SCF3001BO: the collection movements of the bank integration (Da022 of the documents to receive) with their bank numbers; the check digit is a plain modulo 11 stand-in, not each bank's rule.
package sam.business.scf;

import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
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
		if (movimento == null) throw new ValidacaoException("Necessário informar o número do movimento.");
		if (ab45 == null) throw new ValidacaoException("Necessário informar o banco.");
		Set<Long> ids = new HashSet<Long>();
		for (int i = 0; i < map.size(); i++) {
			verificaCancelamento();
			Da02 d = (Da02) map.getValueAt(i, "da02");
			ids.add(d.getDa02id());
			Da022 da022 = RootDAO.factory.getDa022DAO().findUltimaIntegracaoByMovimento(d.getDa02id(), movimento);
			if (da022 == null) {
				da022 = new Da022();
				da022.setDa02(RootDAO.factory.getDa02DAO().get(d.getDa02id()));
				da022.setDa022movim(movimento);
			}
			da022.setAb45(ab45);
			da022.setDa022histrem(map.getValorString(i, "historico"));
			da022.setDa022nossonum(map.getValorLong(i, "nossoNum"));
			da022.setDa022dvnossonum(map.getValorString(i, "dv"));
			RootDAO.factory.getDa022DAO().saveOrUpdate(da022);
			new ConsultaSQL().executar("UPDATE Da02 SET da02nossonum = :n WHERE da02id = :id", "n", map.getValorLong(i, "nossoNum"), "id", d.getDa02id());
		}
		for (Da022 da022 : RootDAO.factory.getDa022DAO().findByMovimento(ab45.getAb45id(), movimento)) {
			if (!ids.contains(da022.getDa02().getDa02id()) && da022.getDa022rem() == null)
				new ConsultaSQL().executar("DELETE FROM Da022 WHERE da022id = :id", "id", da022.getDa022id());
		}
	}

	/** Deletes the bank's integrations of the movement; the documents take the bearer and operation given, when given. */
	public void excluirMovimentoCobranca(Long ab45id, Integer movimento, Ab02 portador, Ab19 operacao) throws Exception {
		new SCF3201BO().excluirMovimentoPagamento(ab45id, movimento, portador, operacao);
	}
}
