// Plain stand-in for the core library's eSocial event layouts (a legal file layout no served package holds): one XML per event with the records' own data, kept as an Aa16 row.
package sam.business.cas;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa16;
import sam.vo.cas.Aa65;

/**
 * Builds the events of the eSocial screens (CAS2000, CAS2001P1..P6) in a plain XML of their own:
 * &lt;eSocial&gt;&lt;evento layout=".." tipo=".."&gt;&lt;ideEvento&gt;(tpAmb, extra items)&lt;/ideEvento&gt;&lt;ideEmpregador&gt;..&lt;/ideEmpregador&gt;
 * then one &lt;registro tabela=".." id=".."&gt; per source record with one element per filled column.
 * Each event is saved as an Aa16 row with status 0 (pending), the generation date, the company's code,
 * the layout, the source table and record id, and the worker id when the record is a worker (Ab83).
 */
public class ESocialEventos {
	public static final String INCLUSAO = "0";
	public static final String ALTERACAO = "1";
	public static final String EXCLUSAO = "2";
	public static final String PENDENTE = "0";
	public static final String PROCESSADO = "2";

	private final ConsultaSQL sql = new ConsultaSQL();

	/** The session's records of a table (its company filter applied) that match where (null: all). */
	public ListResultSet registros(Class<? extends EntidadeMultitec> classe, ParametrosWhere where, String whereAdicional, Object... nomeValor) {
		String tabela = classe.getSimpleName();
		String texto = "SELECT * FROM " + tabela + " WHERE 1 = 1" + RootDAO.getWherePadrao("AND", classe, null) + (whereAdicional == null ? "" : " AND " + whereAdicional);
		List<Object> parametros = new ArrayList<>(java.util.Arrays.asList(nomeValor));
		if (where != null && where.getWhere() != null && where.getWhere().trim().length() > 0) {
			texto += " AND (" + where.getWhere() + ")";
			for (Map.Entry<String, Object> p : where.getParametros().entrySet()) {
				parametros.add(p.getKey());
				parametros.add(p.getValue());
			}
		}
		return sql.consultar(texto + " ORDER BY " + tabela.toLowerCase() + "id", parametros.toArray());
	}

	/** One event per row of rs (table of classe); returns the events saved. */
	public List<Aa16> gerarPorRegistro(String layout, String tipo, int tpAmb, Class<? extends EntidadeMultitec> classe, ListResultSet rs, String... ideEvento) {
		List<Aa16> eventos = new ArrayList<>();
		String tabela = classe.getSimpleName();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> linha = rs.getLinha(i);
			Object id = linha.get(tabela.toLowerCase() + "id");
			StringBuilder corpo = new StringBuilder();
			registro(corpo, tabela, linha);
			Long trab = "Ab83".equals(tabela) && id instanceof Number ? ((Number) id).longValue() : null;
			eventos.add(gravar(layout, tipo, tpAmb, tabela, id == null ? null : String.valueOf(id), trab, corpo.toString(), ideEvento));
		}
		return eventos;
	}

	/** Appends &lt;registro&gt; with one element per filled column of the row. */
	public void registro(StringBuilder sb, String tabela, Map<String, Object> linha) {
		sb.append("<registro tabela=\"").append(tabela).append("\" id=\"").append(texto(linha.get(tabela.toLowerCase() + "id"))).append("\">");
		for (Map.Entry<String, Object> e : linha.entrySet()) {
			if (e.getValue() == null || e.getValue() instanceof byte[]) continue;
			elemento(sb, e.getKey(), texto(e.getValue()));
		}
		sb.append("</registro>");
	}

	/** Saves one event: ideEvento holds name/value pairs written inside &lt;ideEvento&gt; after tpAmb. */
	public Aa16 gravar(String layout, String tipo, int tpAmb, String tabela, String idRegistro, Long trab, String corpo, String... ideEvento) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		xml.append("<eSocial><evento layout=\"").append(layout).append("\" tipo=\"").append(tipo).append("\"><ideEvento>");
		elemento(xml, "tpAmb", String.valueOf(tpAmb));
		for (int i = 0; i + 1 < ideEvento.length; i += 2) {
			if (ideEvento[i + 1] != null) elemento(xml, ideEvento[i], ideEvento[i + 1]);
		}
		xml.append("</ideEvento><ideEmpregador>");
		Aa65 empresa = VariaveisDoSistemaVO.getInstance().getEmpresaAtiva();
		if (empresa != null) {
			elemento(xml, "codigo", empresa.getAa65codigo());
			elemento(xml, "nrInsc", empresa.getAa65ni());
		}
		xml.append("</ideEmpregador>").append(corpo == null ? "" : corpo).append("</evento></eSocial>");

		Aa16 aa16 = new Aa16();
		aa16.setAa16layout(layout);
		aa16.setAa16tipo(tipo);
		aa16.setAa16tpamb(String.valueOf(tpAmb));
		aa16.setAa16status(PENDENTE);
		aa16.setAa16dtenvio(new Date());
		aa16.setAa16empenvio(empresa == null ? null : empresa.getAa65codigo());
		aa16.setAa16tabela(tabela);
		aa16.setAa16idregistro(idRegistro);
		aa16.setAa16trab(trab);
		aa16.setAa16xml(xml.toString());
		sql.saveOrUpdate(aa16);
		return aa16;
	}

	/** The last period-control event (S-1298 reopening / S-1299 closing) of a period, or null. */
	public Aa16 ultimoControleDoPeriodo(String perApur) {
		return sql.unicoDe(Aa16.class, "WHERE aa16layout IN ('S-1298', 'S-1299') AND aa16idregistro = :per ORDER BY aa16id DESC", "per", perApur);
	}

	/** Whether the periodic events of a period are closed (its last control event is a closing). */
	public boolean periodoFechado(String perApur) {
		Aa16 ultimo = ultimoControleDoPeriodo(perApur);
		return ultimo != null && "S-1299".equals(ultimo.getAa16layout());
	}

	/** Period of apuration: "yyyy-MM" for monthly (1), "yyyy" for annual (2). */
	public static String perApur(int indApuracao, Date mesRef) {
		return new SimpleDateFormat(indApuracao == 2 ? "yyyy" : "yyyy-MM").format(mesRef);
	}

	public static String data(Date d) {
		return d == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(d);
	}

	public static void elemento(StringBuilder sb, String nome, String valor) {
		if (valor == null) return;
		sb.append('<').append(nome).append('>').append(escapa(valor)).append("</").append(nome).append('>');
	}

	private static String texto(Object v) {
		if (v == null) return "";
		if (v instanceof Date) return new SimpleDateFormat("yyyy-MM-dd").format((Date) v);
		return String.valueOf(v);
	}

	public static String escapa(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
