// Stand-in for the core library's SCQ1006BO: redoes the stock directions (Bb102) of a closed inspection fiche.
package sam.business.scq;

import java.util.Date;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.dao.scq.Bb10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.business.sce.Bc02BO;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.scq.Bb10;
import sam.vo.scq.Bb102;
import sam.vo.sce.Bc02;

public class SCQ1006BO extends ProcessoMultitec {

	/**
	 * Each current direction (Bb102 id) of the map is replaced by its new directions (rows ab54id, ab19id, lote, serie,
	 * quantidade, justificativa), dated data; the fiche takes the new status. The new quantities may not exceed the one replaced; what
	 * they leave stays in the current direction. Each new direction moves its quantity in stock (Bc02BO) on data: an exit from the
	 * current direction's local, status, lot and serial and an entry into its own, under the SCQ codes CODMOVIMSAI and CODMOVIMENT
	 * (CODMOVIMSAIREJ and CODMOVIMENTREJ when the new status is not approved).
	 */
	public void refazerDirecionamento(Bb10 ficha, Map<Long, MultiMap> novos, Date data, Integer status) throws Exception {
		if (ficha == null) throw new ValidacaoException("Necessário informar a ficha de inspeção da qualidade.");
		Bb10DAO dao = RootDAO.factory.getBb10DAO();
		dao.beginTransaction();
		try {
			Bb10 bb10 = dao.get(ficha.getBb10id());
			if (bb10 == null) throw new ValidacaoException("Ficha de inspeção não encontrada.");
			if (bb10.getBb10dtenc() == null) throw new ValidacaoException("A ficha de inspeção " + bb10.getBb10num() + " não está encerrada.");
			boolean aprovado = Integer.valueOf(1).equals(status != null ? status : bb10.getBb10status());
			Ab59 codSaida = codigo(aprovado ? "CODMOVIMSAI" : "CODMOVIMSAIREJ"), codEntrada = codigo(aprovado ? "CODMOVIMENT" : "CODMOVIMENTREJ");
			Bc02BO bc02BO = new Bc02BO();
			Ab50 item = bb10.getAb50();
			Date lancamento = bc02BO.confirmarDataLancamento(data == null ? new Date() : data)[item != null && item.getAb50mps() != null && item.getAb50mps() != 0 ? 1 : 0];
			for (Map.Entry<Long, MultiMap> e : novos.entrySet()) {
				verificaCancelamento();
				Bb102 atual = null;
				for (Bb102 b : bb10.getBb102s()) if (b.getBb102id().equals(e.getKey())) atual = b;
				if (atual == null) throw new ValidacaoException("Direcionamento " + e.getKey() + " não pertence à ficha " + bb10.getBb10num() + ".");
				MultiMap m = e.getValue();
				Decimal total = new Decimal(0);
				for (int i = 0; i < m.size(); i++) {
					Bb102 novo = new Bb102();
					novo.setAb54(RootDAO.factory.getAb54DAO().get(m.getValorLong(i, "ab54id")));
					novo.setAb19(RootDAO.factory.getAb19DAO().get(m.getValorLong(i, "ab19id")));
					novo.setBb102lote(m.getValorString(i, "lote"));
					novo.setBb102serie(m.getValorString(i, "serie"));
					novo.setBb102qt(m.getValorDecimal(i, "quantidade"));
					novo.setBb102just(m.getValorString(i, "justificativa"));
					novo.setBb102data(data == null ? new Date() : data);
					if (novo.getBb102qt() != null) total = total.add(novo.getBb102qt());
					bb10.addToBb102s(novo);
					if (novo.getBb102qt() == null || novo.getBb102qt().signum() == 0) continue;
					Bc02 saida = SCQBO.movimento(bb10, item, codSaida, 1, novo.getBb102qt(), lancamento);
					saida.setAb19(atual.getAb19());
					saida.setAb54(atual.getAb54());
					saida.setBc02lote(atual.getBb102lote());
					saida.setBc02serie(atual.getBb102serie());
					Bc02 entrada = SCQBO.movimento(bb10, item, codEntrada, 0, novo.getBb102qt(), lancamento);
					entrada.setAb19(novo.getAb19());
					entrada.setAb54(novo.getAb54());
					entrada.setBc02lote(novo.getBb102lote());
					entrada.setBc02serie(novo.getBb102serie());
					for (Bc02 bc02 : new Bc02[] {saida, entrada}) {
						bc02.setBc02descrmov("Novo direcionamento da ficha de inspeção " + bb10.getBb10num());
						bc02BO.gravarMovimento(bc02);
					}
				}
				if (atual.getBb102qt() != null && total.compareTo(atual.getBb102qt()) > 0)
					throw new ValidacaoException("A soma das quantidades do novo direcionamento não pode ser maior que a atual.");
				if (atual.getBb102qt() != null && total.compareTo(atual.getBb102qt()) < 0) atual.setBb102qt(atual.getBb102qt().subtract(total));
				else bb10.getBb102s().remove(atual);
			}
			if (status != null) bb10.setBb10status(status);
			dao.saveOrUpdate(bb10);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	private static Ab59 codigo(String parametro) {
		String cod = RootDAO.factory.getAb01DAO().findOneStringByCcp(parametro, "SCQ");
		Ab59 ab59 = cod == null ? null : RootDAO.factory.getAb59DAO().findByUniqueKey(cod);
		if (ab59 == null) throw new ValidacaoException("Código de movimentação do parâmetro " + parametro + " - SCQ não encontrado.");
		return ab59;
	}
}
