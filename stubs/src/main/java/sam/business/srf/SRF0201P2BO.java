// Stand-in for the core library's SRF0201P2BO: cancels an issued document (date, situation, reason, notes), and the orders it served when asked.
package sam.business.srf;

import java.util.Date;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab19;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea018;

public class SRF0201P2BO extends ProcessoMultitec {

	/**
	 * Dates the document as cancelled with the situation, reason and notes, deletes its stock postings and unsettled financial
	 * documents (with its stock postings go those that took the orders' reserved stock, SRF2502BO) and takes its accounting entries out of the books
	 * as SRF0101's "Excluir Lctos SGC" does (Ea01BO.excluirLctosContabeis, refused on a blocked or closed date). Its links to the orders' items go, and each order is
	 * served again (liberarPedidos); with cancelarPedidos the orders it served (Ea018) not yet cancelled are then cancelled on the same date with the reason and notes,
	 * giving back what their reservation holds and dropping their open instalments (SCV3001P1BO.cancelarPedido).
	 */
	public void cancelarDocumentoEmitido(Ea01 ea01, Date data, Ab19 situacao, String obs, Ab19 motivo, boolean cancelarPedidos) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data de cancelamento.");
		if (ea01.getEa01cancdata() != null) throw new ValidacaoException("O documento já está cancelado.");
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		sam.business.scv.Ea01BO bo = new sam.business.scv.Ea01BO();
		dao.beginTransaction();
		try {
			ea01.setEa01cancdata(data);
			ea01.setEa01canchora(new java.sql.Time(System.currentTimeMillis()));
			ea01.setAb19ByEa01sitdoc(situacao);
			ea01.setAb19ByEa01cancmotivo(motivo);
			ea01.setEa01cancobs(obs);
			bo.comporLancamentosFiscais(ea01);
			dao.saveOrUpdate(ea01);
			bo.estornarMovimentacaoEstoque(ea01, data);
			bo.excluirDocumentosFinanceiros(ea01);
			bo.excluirLctosContabeis(ea01, true, 2);
			for (Ea01 ped : liberarPedidos(ea01))
				if (cancelarPedidos && ped.getEa01cancdata() == null) sam.business.scv.SCV3001P1BO.cancelarPedido(ped, data, motivo, obs);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/**
	 * The document's links to the orders' items (Ea018) go, and each order is served again as its items' balances say (Ea01BO.atualizarAtendimento: 0 nothing
	 * served, 1 partly, 2 fully, and its financial documents for what it has to serve again); returns those orders. Also for a denied invoice (SRF0206BO).
	 */
	static List<Ea01> liberarPedidos(Ea01 ea01) throws Exception {
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		sam.business.scv.Ea01BO bo = new sam.business.scv.Ea01BO();
		ConsultaSQL sql = new ConsultaSQL();
		String dono = ConsultaSQL.colunaDono(Ea01.class, Ea018.class);
		List<Map<String, Object>> pedidos = sql.consultar("SELECT DISTINCT ea018doca FROM Ea018 WHERE ea018doca IS NOT NULL AND " + dono + " = :doc", "doc", ea01.getEa01id()).getLinhas();
		sql.executar("DELETE FROM Ea018 WHERE " + dono + " = :doc", "doc", ea01.getEa01id());
		List<Ea01> servidos = new java.util.ArrayList<Ea01>();
		for (Map<String, Object> p : pedidos) {
			servidos.add(dao.get(((Number) p.get("ea018doca")).longValue()));
			bo.atualizarAtendimento(servidos.get(servidos.size() - 1));
		}
		return servidos;
	}
}
