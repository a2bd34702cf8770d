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
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab54;
import sam.vo.scq.Bb10;
import sam.vo.scq.Bb102;

public class SCQ1006BO extends ProcessoMultitec {

	/**
	 * Each current direction (Bb102 id) of the map is replaced by its new directions (rows ab54id, ab19id, lote, serie,
	 * quantidade, justificativa), dated data; the fiche takes the new status. The new quantities may not exceed the one replaced.
	 */
	public void refazerDirecionamento(Bb10 ficha, Map<Long, MultiMap> novos, Date data, Integer status) throws Exception {
		if (ficha == null) throw new ValidacaoException("Necessário informar a ficha de inspeção da qualidade.");
		Bb10DAO dao = RootDAO.factory.getBb10DAO();
		dao.beginTransaction();
		try {
			Bb10 bb10 = dao.get(ficha.getBb10id());
			if (bb10 == null) throw new ValidacaoException("Ficha de inspeção não encontrada.");
			if (bb10.getBb10dtenc() == null) throw new ValidacaoException("A ficha de inspeção " + bb10.getBb10num() + " não está encerrada.");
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
				}
				if (atual.getBb102qt() != null && total.compareTo(atual.getBb102qt()) > 0)
					throw new ValidacaoException("A soma das quantidades do novo direcionamento não pode ser maior que a atual.");
				bb10.getBb102s().remove(atual);
			}
			if (status != null) bb10.setBb10status(status);
			dao.saveOrUpdate(bb10);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
