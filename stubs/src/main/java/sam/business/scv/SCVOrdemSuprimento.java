// Stand-in for the core library's common part of the supply order (OS, Cb03/Cb031) business objects: writing off items through stock movements, deleting orders, listing them.
package sam.business.scv;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.business.sce.Bc02BO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc02;
import sam.vo.scv.Cb03;
import sam.vo.scv.Cb031;

class SCVOrdemSuprimento {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * For each row of the map (cb031id, cb031item, cb031cc, cb031un, cb031qt, ab54, ab19, lote, serie): one stock movement of the code
	 * (leaving or entering as the movement code says) at the date, and the order's item is written off on that date; an item written off
	 * in part keeps the quantity written off and its remainder becomes a new open item. The order becomes concluded (2) when no item is
	 * left open, else in process (1).
	 */
	void baixar(MultiMap itens, Ab59 mov, Date data, Cb03 cb03, String origem, String destino) throws Exception {
		if (cb03 == null) throw new ValidacaoException("Necessário informar a Ordem de Suprimento.");
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		if (itens == null || itens.size() == 0) throw new ValidacaoException("Nenhum item foi informado.");
		Bc02BO bc02BO = new Bc02BO();
		bc02BO.confirmarDataLancamento(data);
		List<Cb031> restos = new ArrayList<>();
		for (int i = 0; i < itens.size(); i++) {
			movimento(bc02BO, itens, i, mov, data, cb03, itens.getValorLong(i, origem == null ? "ab54" : origem), itens.getValorLong(i, "ab19"));
			if (destino != null) {
				movimento(bc02BO, itens, i, (Ab59) null, data, cb03, itens.getValorLong(i, "ab54destino"), itens.getValorLong(i, "ab19destino"));
			}
			Cb031 item = sql.unicoDe(Cb031.class, "WHERE cb031id = :id", "id", itens.getValorLong(i, "cb031id"));
			if (item != null) {
				Decimal qt = itens.getValorDecimal(i, "cb031qt");
				if (qt != null && item.getCb031qt() != null && qt.compareTo(item.getCb031qt()) < 0) {
					Cb031 resto = new Cb031();
					resto.setAb50(item.getAb50());
					resto.setAb20(item.getAb20());
					resto.setAb36(item.getAb36());
					resto.setCb031dtutil(item.getCb031dtutil());
					resto.setCb031solicitante(item.getCb031solicitante());
					resto.setCb031qt(new Decimal(item.getCb031qt().subtract(qt)));
					restos.add(resto);
					item.setCb031qt(qt);
				}
				item.setCb031dtb(data);
				sql.saveOrUpdate(item);
			}
		}
		Object abertos = sql.valorDe("SELECT COUNT(*) FROM Cb031 WHERE " + ConsultaSQL.colunaDono(Cb03.class, Cb031.class) + " = :id AND cb031dtb IS NULL", "id",
				cb03.getCb03id());
		Cb03 os = sql.unicoDe(Cb03.class, "WHERE cb03id = :id", "id", cb03.getCb03id());
		for (Cb031 resto : restos) os.addToCb031s(resto);
		os.setCb03status(((Number) abertos).intValue() == 0 && restos.isEmpty() ? 2 : 1);
		sql.saveOrUpdate(os);
	}

	private Ab59 movEntrada;

	void setMovEntrada(Ab59 movEntrada) {
		this.movEntrada = movEntrada;
	}

	/** One movement of the row's quantity: with the exit code given, a leaving movement; with none, an entering one of the entry code. */
	private void movimento(Bc02BO bc02BO, MultiMap itens, int i, Ab59 saida, Date data, Cb03 cb03, Long ab54, Long ab19) throws Exception {
		Bc02 bc02 = new Bc02();
		bc02.setAb59(saida != null ? saida : movEntrada);
		bc02.setBc02mov(Integer.valueOf(saida != null ? 1 : 0));
		bc02.setBc02data(data);
		bc02.setBc02qt(itens.getValorDecimal(i, "cb031qt"));
		bc02.setAb50ByBc02item(sql.unicoDe(Ab50.class, "WHERE ab50id = :id", "id", itens.getValorLong(i, "cb031item")));
		bc02.setAb20(id(Ab20.class, itens.getValorLong(i, "cb031cc")));
		bc02.setAb36(id(Ab36.class, itens.getValorLong(i, "cb031un")));
		bc02.setAb54(id(Ab54.class, ab54));
		bc02.setAb19(id(Ab19.class, ab19));
		bc02.setBc02lote(itens.getValorString(i, "lote"));
		bc02.setBc02serie(itens.getValorString(i, "serie"));
		bc02.setBc02descrmov("Ordem de Suprimento " + cb03.getCb03num());
		bc02BO.gravarMovimento(bc02);
	}

	private <E extends sam.types.EntidadeMultitec> E id(Class<E> c, Long id) {
		if (id == null) return null;
		return sql.unicoDe(c, "WHERE " + sam.dao.kernel.MapeamentoVO.de(c).colunaId + " = :id", "id", id);
	}

	/** Deletes the orders and their items; the request lines that sent quantities to them get them back as not authorized. */
	void excluir(List<Long> ids) {
		if (ids == null || ids.isEmpty()) throw new ValidacaoException("Nenhuma Ordem de Suprimento foi selecionada para exclusão.");
		for (Long id : ids) {
			RootDAO.factory.getCb021DAO().updateAnulaQuantidadeANDOrdemSuprimentoANDSomaNaoAutorizadaByOS(id);
			Cb03 os = sql.unicoDe(Cb03.class, "WHERE cb03id = :id", "id", id);
			if (os != null) sql.delete(os);
		}
	}

	/** The company's orders in the number and date ranges with their items, by number and item code. */
	JasperPrint listar(Integer numIni, Integer numFim, Date dataIni, Date dataFim, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SCVUtil.where(Cb03.class);
		SCVUtil.entre(w, "cb03num", numIni, numFim);
		SCVUtil.entre(w, "cb03data", dataIni, dataFim);
		String dono = ConsultaSQL.colunaDono(Cb03.class, Cb031.class);
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : SCVUtil.linhas("SELECT cb03num, cb03data, cb03status, ab50codigo, aa50descr, ab50umu, cb031qt, cb031dtutil, cb031dtb, ab20codigo "
				+ "FROM Cb03 LEFT JOIN Cb031 ON Cb031." + dono + " = cb03id LEFT JOIN Ab50 ON Cb031.ab50 = ab50id LEFT JOIN Aa50 ON ab50item = aa50id "
				+ "LEFT JOIN Ab20 ON Cb031.ab20 = ab20id WHERE " + w.getWhere() + " ORDER BY cb03num, ab50codigo, cb031id", w)) {
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			l.put("Número", r.get("cb03num"));
			l.put("Data", r.get("cb03data"));
			Integer st = r.get("cb03status") == null ? null : ((Number) r.get("cb03status")).intValue();
			l.put("Status", st == null ? null : st == 0 ? "Criada" : st == 1 ? "Em Processo" : "Concluída");
			l.put("Item", r.get("ab50codigo"));
			l.put("Descrição", r.get("aa50descr"));
			l.put("Un", r.get("ab50umu"));
			l.put("Quantidade", r.get("cb031qt") == null ? null : new Decimal(r.get("cb031qt").toString()));
			l.put("Utilização", r.get("cb031dtutil"));
			l.put("Baixa", r.get("cb031dtb"));
			l.put("C. Custo", r.get("ab20codigo"));
			linhas.add(l);
		}
		return SCVUtil.relatorio("Ordens de Suprimento", parametros, linhas);
	}
}
