// Stand-in for the core library's SCE0612BO: posts the rows of the integration table EntradaEstoque as stock entries (Bc02) and balances (Bc03).
package sam.business.sce;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc03;

/**
 * Each row of EntradaEstoque (written by the production equipment) carries its key in the first
 * column, the item's code (item), the quantity (quantidade) and the moment (data), optionally the
 * lot (lote) and serial (serie). It becomes a stock entry of the movement code chosen in SCE0612,
 * dated on the production day: a moment before the start of the day (horaInicioDia, minutes)
 * belongs to the day before. The item's balance at the place and status (Bc03) changes by the
 * quantity, and the row is marked processed (processado = 1). A row whose item is unknown stops
 * the run with its key.
 */
public class SCE0612BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public void entradaAutomaticaEstoque(ListResultSet rs, Integer horaInicioDia, Long ab15id, Integer numero, Long ab59id, Long ab20id,
			Long ab54id, Long ab19id) throws Exception {
		if (rs == null || rs.size() == 0) {
			return;
		}
		if (ab59id == null) {
			throw new ValidacaoException("Necessário informar o código de movimentação para entrada.");
		}
		Ab59 ab59 = RootDAO.factory.getAb59DAO().get(ab59id);
		if (ab59 == null) {
			throw new ValidacaoException("Código de movimentação não encontrado (id " + ab59id + ")");
		}
		Ab15 ab15 = ab15id == null ? null : RootDAO.factory.getAb15DAO().get(ab15id);
		Ab20 ab20 = ab20id == null ? null : RootDAO.factory.getAb20DAO().get(ab20id);
		Ab54 ab54 = ab54id == null ? null : RootDAO.factory.getAb54DAO().get(ab54id);
		Ab19 ab19 = ab19id == null ? null : RootDAO.factory.getAb19DAO().get(ab19id);
		VariaveisDoSistemaVO vs = getVariaveisDoSistema();
		Aa65 empresa = vs.getEmpresaCentralizadora(new Bc02().getNomeEmpCentralizadora());
		if (empresa == null) empresa = vs.getEmpresaAtiva();
		Aa65 empresaSaldo = vs.getEmpresaCentralizadora(new Bc03().getNomeEmpCentralizadora());
		if (empresaSaldo == null) empresaSaldo = empresa;
		int entrada = ab59.getAb59mov() == null || ab59.getAb59mov().intValue() == 0 ? 1 : -1;
		String chave = rs.getColunas().isEmpty() ? null : rs.getColunas().get(0);
		if (chave == null) {
			throw new ValidacaoException("A tabela EntradaEstoque não tem colunas");
		}

		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			Object id = rs.getObject(i, chave);
			String codigo = texto(rs, i, "item", "ab50codigo", "codigo");
			Decimal qt = decimal(rs, i, "quantidade", "qt", "qtde");
			Date momento = data(rs, i, "data", "datahora", "dthr");
			if (codigo == null || qt == null) {
				throw new ValidacaoException("Registro " + id + " da entrada de estoque sem item ou quantidade");
			}
			setMensagem("Processando entrada de estoque " + id + " - item " + codigo);
			Ab50 ab50 = sql.unicoDe(Ab50.class, "WHERE ab50codigo = :codigo", "codigo", codigo);
			if (ab50 == null) {
				throw new ValidacaoException("Item " + codigo + " do registro " + id + " da entrada de estoque não encontrado");
			}
			if (ab50.getAb50ByAb50itemest() != null) {
				ab50 = ab50.getAb50ByAb50itemest();
			}
			Date agora = new Date();
			Bc02 bc02 = new Bc02();
			bc02.setAa65(empresa);
			bc02.setAa30(vs.getUsuarioLogado());
			bc02.setBc02data(diaDeProducao(momento == null ? agora : momento, horaInicioDia));
			bc02.setAb50ByBc02item(ab50);
			bc02.setBc02qt(qt);
			bc02.setAb59(ab59);
			bc02.setBc02mov(ab59.getAb59mov());
			bc02.setBc02descrmov(ab59.getAb59descr());
			bc02.setAb20(ab20);
			bc02.setAb54(ab54);
			bc02.setAb19(ab19);
			bc02.setAb15ByBc02tipo(ab15);
			bc02.setBc02num(numero);
			bc02.setBc02lote(texto(rs, i, "lote"));
			bc02.setBc02serie(texto(rs, i, "serie"));
			bc02.setBc02dtinc(agora);
			bc02.setBc02horainc(new SimpleDateFormat("HH:mm:ss").format(agora));
			sql.saveOrUpdate(bc02);

			new Bc03BO().atualizaSaldo(empresaSaldo, ab50, ab19, ab54, bc02.getBc02lote(), bc02.getBc02serie(), qt, entrada);
			sql.executar("UPDATE EntradaEstoque SET processado = 1 WHERE " + chave + " = :id", "id", id);
		}
	}

	private static Date diaDeProducao(Date momento, Integer horaInicioDia) {
		Calendar cal = new GregorianCalendar();
		cal.setTime(momento);
		int minutos = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
		if (horaInicioDia != null && minutos < horaInicioDia.intValue()) {
			cal.add(Calendar.DAY_OF_MONTH, -1);
		}
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	private static Object valor(ListResultSet rs, int i, String... nomes) {
		for (String n : nomes) {
			if (rs.getColunas().contains(n)) return rs.getObject(i, n);
		}
		return null;
	}

	private static String texto(ListResultSet rs, int i, String... nomes) {
		Object v = valor(rs, i, nomes);
		return v == null || v.toString().trim().length() == 0 ? null : v.toString().trim();
	}

	private static Decimal decimal(ListResultSet rs, int i, String... nomes) {
		Object v = valor(rs, i, nomes);
		if (v == null) return null;
		if (v instanceof Decimal) return (Decimal) v;
		if (v instanceof java.math.BigDecimal) return new Decimal((java.math.BigDecimal) v);
		return new Decimal(v.toString().replace(",", "."));
	}

	private static Date data(ListResultSet rs, int i, String... nomes) {
		Object v = valor(rs, i, nomes);
		return v instanceof Date ? (Date) v : null;
	}
}
