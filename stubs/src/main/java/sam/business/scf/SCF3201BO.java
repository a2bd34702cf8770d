// Stand-in for the core library's SCF3201BO: the payment movements of the bank integration (Da022 of the documents to pay): saved from the screen's rows or deleted.
package sam.business.scf;

import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF3201BO extends ProcessoMultitec {

	/**
	 * The movement holds the rows given (da02, historico, leitor, codBarras, fp, dtPgto): each document gets (or keeps) its integration of the bank in the
	 * movement with that data; documents of the movement no longer listed and not yet sent lose theirs.
	 */
	public void gravarMovimentoPagamento(Integer movimento, Ab45 ab45, MultiMap map) throws Exception {
		gravaMovimento(this, false, movimento, ab45, map, (da022, i) -> {
			Boolean leitor = map.getValorBoolean(i, "leitor");
			da022.setDa022leitor(Integer.valueOf(leitor != null && leitor.booleanValue() ? 1 : 0));
			da022.setDa022codbarras(map.getValorString(i, "codBarras"));
			da022.setDa022fp(map.getValorInteger(i, "fp"));
			da022.setDa022dtpgto(map.getValorDate(i, "dtPgto"));
		});
	}

	/**
	 * The collection (receber) or payment movement holds the rows given (da02, historico, and what dados sets from row i before the integration is saved): each
	 * document gets (or keeps) its integration of the bank in the movement; documents of the movement of that kind no longer listed and not yet sent lose theirs
	 * (SCF3001BO and SCF3201BO).
	 */
	static void gravaMovimento(ProcessoMultitec processo, boolean receber, Integer movimento, Ab45 ab45, MultiMap map, java.util.function.ObjIntConsumer<Da022> dados) throws Exception {
		if (movimento == null) throw new ValidacaoException("Necessário informar o número do movimento.");
		if (ab45 == null) throw new ValidacaoException("Necessário informar o banco.");
		Set<Long> ids = new HashSet<Long>();
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			for (int i = 0; i < map.size(); i++) {
				processo.verificaCancelamento();
				Da02 d = (Da02) map.getValueAt(i, "da02");
				ids.add(d.getDa02id());
				Da022 da022 = RootDAO.factory.getDa022DAO().findUltimaIntegracaoByMovimento(d.getDa02id(), movimento);
				if (da022 == null) {
					da022 = new Da022();
					da022.setDa02(RootDAO.factory.getDa02DAO().get(d.getDa02id()));
					if (da022.getDa02() == null) throw new ValidacaoException("O documento " + d.getDa02num() + " não existe mais.");
					da022.setDa022movim(movimento);
				}
				da022.setAb45(ab45);
				da022.setDa022histrem(map.getValorString(i, "historico"));
				dados.accept(da022, i);
				RootDAO.factory.getDa022DAO().saveOrUpdate(da022);
			}
			for (Da022 da022 : RootDAO.factory.getDa022DAO().findByMovimento(ab45.getAb45id(), receber, movimento)) {
				if (!ids.contains(da022.getDa02().getDa02id()) && da022.getDa022rem() == null)
					sql.executar("DELETE FROM Da022 WHERE da022id = :id", "id", da022.getDa022id());
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** Deletes the bank's integrations of the payment movement; the documents take the bearer and operation given, when given. */
	public void excluirMovimentoPagamento(Long ab45id, Integer movimento, Ab02 portador, Ab19 operacao) throws Exception {
		excluiMovimento(ab45id, false, movimento, portador, operacao);
	}

	/** Deletes the bank's integrations of the collection (receber) or payment movement; the documents take the bearer and operation given, when given. */
	void excluiMovimento(Long ab45id, boolean receber, Integer movimento, Ab02 portador, Ab19 operacao) throws Exception {
		List<Da022> l = RootDAO.factory.getDa022DAO().findByMovimento(ab45id, receber, movimento);
		if (l.isEmpty()) throw new ValidacaoException("Nenhuma integração bancária foi encontrada para o movimento.");
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			for (Da022 da022 : l) {
				verificaCancelamento();
				Long da02id = da022.getDa02().getDa02id();
				sql.executar("DELETE FROM Da022 WHERE da022id = :id", "id", da022.getDa022id());
				if (portador != null) sql.executar("UPDATE Da02 SET da02port = :p WHERE da02id = :id", "p", portador.getAb02id(), "id", da02id);
				if (operacao != null) sql.executar("UPDATE Da02 SET da02oper = :o WHERE da02id = :id", "o", operacao.getAb19id(), "id", da02id);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
