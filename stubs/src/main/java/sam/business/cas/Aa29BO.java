// Stand-in for the core library's Aa29BO: checks a custom field's value against the rule set in CAS0303 (Aa291).
package sam.business.cas;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import sam.kernel.ProcessoMultitec;
import sam.vo.cas.Aa291;
import sam.vo.cas.Aa2911;

public class Aa29BO extends ProcessoMultitec {

	private static final String[] REGRAS = { "entre", "não está entre", "igual a", "diferente de", "maior que", "menor que",
			"maior ou igual a", "menor ou igual a" };

	/**
	 * The rule is aa291tpval (the index of CAS0303A1's list: 0 between, 1 not between, 2 equal,
	 * 3 different, 4 greater, 5 less, 6 greater or equal, 7 less or equal; null: the list of
	 * values Aa2911), with the bounds aa291vi/aa291vf as typed for the field's type (aa291tipo:
	 * $ text, # decimal, % integer, D date dd/MM/yyyy, H time HH:mm). Returns null when the value
	 * passes, else the message for the user (followed by the rule's action text, aa291acao).
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public String validarRegistro(Comparable valor, Aa291 aa291) {
		if (valor == null || aa291 == null) {
			return null;
		}
		String label = aa291.getAa291label() != null ? aa291.getAa291label() : aa291.getAa291nome();
		String tipo = aa291.getAa291tipo() == null ? "$" : aa291.getAa291tipo();
		Integer tpval = aa291.getAa291tpval();
		if (tpval == null) {
			if (aa291.getAa2911s() == null || aa291.getAa2911s().isEmpty()) {
				return null;
			}
			StringBuilder permitidos = new StringBuilder();
			for (Object o : aa291.getAa2911s()) {
				Aa2911 aa2911 = (Aa2911) o;
				if (aa2911 == null || aa2911.getAa2911valor() == null) {
					continue;
				}
				Comparable permitido = converte(String.valueOf(aa2911.getAa2911valor()), tipo, valor);
				if (permitido != null && compara(valor, permitido, tipo) == 0) {
					return null;
				}
				permitidos.append(permitidos.length() > 0 ? ", " : "").append(aa2911.getAa2911valor());
			}
			return mensagem(label + ": o valor " + formata(valor) + " não pertence à lista de valores permitidos (" + permitidos + ")", aa291);
		}
		int regra = tpval.intValue();
		if (regra < 0 || regra > 7) {
			return null;
		}
		Comparable vi = converte(aa291.getAa291vi(), tipo, valor);
		if (vi == null) {
			return null;
		}
		boolean ok;
		if (regra <= 1) {
			Comparable vf = converte(aa291.getAa291vf(), tipo, valor);
			if (vf == null) {
				return null;
			}
			boolean dentro = compara(valor, vi, tipo) >= 0 && compara(valor, vf, tipo) <= 0;
			ok = regra == 0 ? dentro : !dentro;
			if (!ok) {
				return mensagem(label + ": o valor " + formata(valor) + " deve " + (regra == 0 ? "estar" : "não estar") + " entre "
						+ aa291.getAa291vi() + " e " + aa291.getAa291vf(), aa291);
			}
			return null;
		}
		int c = compara(valor, vi, tipo);
		switch (regra) {
		case 2: ok = c == 0; break;
		case 3: ok = c != 0; break;
		case 4: ok = c > 0; break;
		case 5: ok = c < 0; break;
		case 6: ok = c >= 0; break;
		default: ok = c <= 0; break;
		}
		if (ok) {
			return null;
		}
		return mensagem(label + ": o valor " + formata(valor) + " deve ser " + REGRAS[regra] + " " + aa291.getAa291vi(), aa291);
	}

	/**
	 * Writes a report template (JRXML) for the custom fields of the specification: one column per
	 * field (Aa291, in order), its label as header and its name as the report field, typed by
	 * aa291tipo.
	 */
	public void criarArquivoJRXML(sam.vo.cas.Aa29 aa29, String arquivo) throws Exception {
		if (aa29 == null) throw new sam.kernel.exceptions.ValidacaoException("Nenhuma especificação selecionada.");
		if (arquivo == null || !arquivo.toUpperCase().endsWith(".JRXML")) throw new sam.kernel.exceptions.ValidacaoException("Informe um arquivo .jrxml");
		java.util.List<Aa291> campos = new java.util.ArrayList<>();
		if (aa29.getAa291s() != null) for (Object o : aa29.getAa291s()) if (o != null) campos.add((Aa291) o);
		if (campos.isEmpty() && aa29.getAa29id() != null) {
			String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cas.Aa29.class, Aa291.class);
			if (dono != null) campos.addAll(new sam.business.kernel.ConsultaSQL().listar(Aa291.class, "WHERE " + dono + " = :id", "id", aa29.getAa29id()));
		}
		if (campos.isEmpty()) throw new sam.kernel.exceptions.ValidacaoException("A especificação não possui campos.");
		campos.sort(java.util.Comparator.comparing(Aa291::getAa291ordem, java.util.Comparator.nullsLast(java.util.Comparator.naturalOrder())));
		setMensagem("Gerando arquivo " + arquivo);
		net.sf.jasperreports.engine.design.JasperDesign d = new net.sf.jasperreports.engine.design.JasperDesign();
		d.setName(aa29.getAa29tarefa() == null ? "especificacao" : aa29.getAa29tarefa().replaceAll("[^A-Za-z0-9_]", "_"));
		int largura = 555, coluna = Math.max(40, largura / campos.size());
		d.setPageWidth(Math.max(595, coluna * campos.size() + 40));
		d.setColumnWidth(d.getPageWidth() - 40);
		d.setLeftMargin(20);
		d.setRightMargin(20);
		d.setTopMargin(20);
		d.setBottomMargin(20);
		net.sf.jasperreports.engine.design.JRDesignBand cabecalho = new net.sf.jasperreports.engine.design.JRDesignBand();
		cabecalho.setHeight(18);
		net.sf.jasperreports.engine.design.JRDesignBand detalhe = new net.sf.jasperreports.engine.design.JRDesignBand();
		detalhe.setHeight(16);
		int x = 0;
		for (Aa291 aa291 : campos) {
			net.sf.jasperreports.engine.design.JRDesignField f = new net.sf.jasperreports.engine.design.JRDesignField();
			f.setName(aa291.getAa291nome());
			String tipo = aa291.getAa291tipo() == null ? "$" : aa291.getAa291tipo();
			f.setValueClass(tipo.equals("#") ? java.math.BigDecimal.class : tipo.equals("%") ? Integer.class : tipo.equals("D") ? java.util.Date.class : String.class);
			d.addField(f);
			net.sf.jasperreports.engine.design.JRDesignStaticText t = new net.sf.jasperreports.engine.design.JRDesignStaticText();
			t.setX(x); t.setY(0); t.setWidth(coluna); t.setHeight(16);
			t.setText(aa291.getAa291label() == null ? aa291.getAa291nome() : aa291.getAa291label());
			t.setBold(Boolean.TRUE);
			cabecalho.addElement(t);
			net.sf.jasperreports.engine.design.JRDesignTextField v = new net.sf.jasperreports.engine.design.JRDesignTextField();
			v.setX(x); v.setY(0); v.setWidth(coluna); v.setHeight(14);
			v.setBlankWhenNull(true);
			if (tipo.equals("D")) v.setPattern("dd/MM/yyyy");
			net.sf.jasperreports.engine.design.JRDesignExpression e = new net.sf.jasperreports.engine.design.JRDesignExpression();
			e.setValueClass(f.getValueClass());
			e.setText("$F{" + f.getName() + "}");
			v.setExpression(e);
			detalhe.addElement(v);
			x += coluna;
		}
		d.setColumnHeader(cabecalho);
		((net.sf.jasperreports.engine.design.JRDesignSection) d.getDetailSection()).addBand(detalhe);
		net.sf.jasperreports.engine.xml.JRXmlWriter.writeReport(d, arquivo, "UTF-8");
	}

	private static String mensagem(String texto, Aa291 aa291) {
		if (aa291.getAa291acao() != null && aa291.getAa291acao().trim().length() > 0) {
			return texto + "<br/>" + aa291.getAa291acao().trim();
		}
		return texto;
	}

	private static String formata(Object valor) {
		if (valor instanceof Date) {
			return new SimpleDateFormat("dd/MM/yyyy").format((Date) valor);
		}
		return String.valueOf(valor);
	}

	/** The bound's text in a form comparable with the value; null when it cannot be read. */
	@SuppressWarnings("rawtypes")
	private static Comparable converte(String texto, String tipo, Object valor) {
		if (texto == null || texto.trim().length() == 0) {
			return null;
		}
		String t = texto.trim();
		try {
			if (tipo.equals("D")) {
				SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
				df.setLenient(false);
				return df.parse(t);
			}
			if (tipo.equals("H")) {
				String[] p = t.split(":");
				return Integer.valueOf(Integer.parseInt(p[0].trim()) * 60 + (p.length > 1 ? Integer.parseInt(p[1].trim()) : 0));
			}
			if (tipo.equals("#") || tipo.equals("%") || tipo.equals("&") || valor instanceof Number) {
				String n = t.indexOf(',') >= 0 ? t.replace(".", "").replace(",", ".") : t;
				return new BigDecimal(n);
			}
		} catch (ParseException | NumberFormatException e) {
			return null;
		}
		return t;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static int compara(Comparable valor, Comparable limite, String tipo) {
		if (limite instanceof BigDecimal) {
			return numero(valor).compareTo((BigDecimal) limite);
		}
		if (limite instanceof Integer && tipo.equals("H")) {
			return Integer.compare(minutos(valor), (Integer) limite);
		}
		if (limite instanceof Date) {
			if (!(valor instanceof Date)) {
				return String.valueOf(valor).compareTo(new SimpleDateFormat("dd/MM/yyyy").format((Date) limite));
			}
			return dia((Date) valor).compareTo(dia((Date) limite));
		}
		return String.valueOf(valor).trim().compareToIgnoreCase(limite.toString());
	}

	private static BigDecimal numero(Object valor) {
		String t = String.valueOf(valor).trim();
		try {
			return new BigDecimal(t.indexOf(',') >= 0 ? t.replace(".", "").replace(",", ".") : t);
		} catch (NumberFormatException e) {
			return BigDecimal.valueOf(((Number) valor).doubleValue());
		}
	}

	private static int minutos(Object valor) {
		if (valor instanceof Date) {
			Calendar cal = new GregorianCalendar();
			cal.setTime((Date) valor);
			return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
		}
		String[] p = String.valueOf(valor).trim().split(":");
		try {
			return Integer.parseInt(p[0].trim()) * 60 + (p.length > 1 ? Integer.parseInt(p[1].trim()) : 0);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static Date dia(Date data) {
		Calendar cal = new GregorianCalendar();
		cal.setTime(data);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
}
