package sam.cliente.swing.tarefas.sca;
import java.sql.Time;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.kernel.exceptions.ValidacaoCadastroException;

@SuppressWarnings("serial")
public class SCA0120 extends TelaCadastro {
	private TextFieldData txtFc10data;
	private TextFieldHora txtFc10JornadaBruta;
	private TextFieldHora txtFc10JornadaLiquida;
	private TextFieldHora txtFc10Divisao0;
	private TextFieldHora txtFc10Divisao1;
	private TextFieldHora txtFc10Divisao2;
	private TextFieldHora txtFc10Divisao3;
	private TextFieldHora txtFc10Divisao4;
	private TextFieldHora txtFc10HorasDiurnas;
	private TextFieldHora txtFc10HorasNoturnas;
	private TextFieldHora txtFc10HorasExtrasDiur;
	private TextFieldHora txtFc10HorasExtrasNot;
	private TextFieldHora txtFc10horaFolha00;
	private TextFieldHora txtFc10horaFolha01;
	private TextFieldHora txtFc10horaFolha02;
	private TextFieldHora txtFc10horaFolha03;
	private TextFieldHora txtFc10horaFolha04;
	private TextFieldHora txtFc10horaFolha05;
	private TextFieldHora txtFc10horaFolha06;
	private TextFieldHora txtFc10horaFolha07;
	private TextFieldHora txtFc10horaFolha08;
	private TextFieldHora txtFc10horaFolha09;
	private TextFieldHora txtFc10horaFolha10;
	private TextFieldHora txtFc10horaFolha11;
	private TextFieldHora txtFc10horaFolha12;
	private TextFieldHora txtFc10horaFolha13;
	private TextFieldHora txtFc10horaFolha14;
	private TextFieldHora txtFc10horaFolha15;
	private TextFieldHora txtFc10horaFolha16;
	private TextFieldHora txtFc10horaFolha17;
	private TextFieldHora txtFc10horaFolha18;
	private TextFieldHora txtFc10horaFolha19;
	private Spread sprFc101s;
	private ControleDeNavegacao controleAb83Trab;
	private ControleDeNavegacao controleAb89Horario;
	private ControleDeNavegacao controleAb19TDia;
	private ControleDeNavegacao controleAb20Cc;
	private ControleDeNavegacao controleAb93eve00;
	private ControleDeNavegacao controleAb93eve01;
	private ControleDeNavegacao controleAb93eve02;
	private ControleDeNavegacao controleAb93eve03;
	private ControleDeNavegacao controleAb93eve04;
	private ControleDeNavegacao controleAb93eve05;
	private ControleDeNavegacao controleAb93eve06;
	private ControleDeNavegacao controleAb93eve07;
	private ControleDeNavegacao controleAb93eve08;
	private ControleDeNavegacao controleAb93eve09;
	private ControleDeNavegacao controleAb93eve10;
	private ControleDeNavegacao controleAb93eve11;
	private ControleDeNavegacao controleAb93eve12;
	private ControleDeNavegacao controleAb93eve13;
	private ControleDeNavegacao controleAb93eve14;
	private ControleDeNavegacao controleAb93eve15;
	private ControleDeNavegacao controleAb93eve16;
	private ControleDeNavegacao controleAb93eve17;
	private ControleDeNavegacao controleAb93eve18;
	private ControleDeNavegacao controleAb93eve19;
	private String folha00;
	private String folha01;
	private String folha02;
	private String folha03;
	private String folha04;
	private String folha05;
	private String folha06;
	private String folha07;
	private String folha08;
	private String folha09;
	private String folha10;
	private String folha11;
	private String folha12;
	private String folha13;
	private String folha14;
	private String folha15;
	private String folha16;
	private String folha17;
	private String folha18;
	private String folha19;

	private Date dataBloqueio;

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		if (txtFc10data.getValorDate().compareTo(dataBloqueio) <= 0)
			throw new ValidacaoCadastroException("Ponto bloqueado para inclusão.");
		if (controleAb83Trab.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o trabalhador.", "ab83trab");
		if (controleAb89Horario.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o horário.", "ab89horario");
		if (controleAb19TDia.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o tipo do dia.", "ab19tdia");
		if (controleAb20Cc.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o centro de custo.", "ab20cc");

		Set<Time> horas = new HashSet<Time>();
		for (int i = 0; i < sprFc101s.getRowCount(); i++) {
			Time hora = sprFc101s.getValorTime(i, "Hora Base");
			if (horas.contains(hora))
				throw new ValidacaoSpreadException("Existem marcações com a mesma hora base.", sprFc101s, i, "Hora Base");
			horas.add(hora);
			if (super.getOperacao().equals("i") && sprFc101s.getValorInteger(i, "Classificação") == 3)
				throw new ValidacaoSpreadException("Não é possível cadastrar pontos com marcações desconsideradas.",
						sprFc101s, i, "Classificação");
			if (sprFc101s.getValorTime(i, "Hora REP") == null && sprFc101s.getValorString(i, "Justificação") == null)
				throw new ValidacaoSpreadException("Necessário justificar todos os horários sem hora marcada (REP).",
						sprFc101s, i, "Justificação");
			if (sprFc101s.getValorInteger(i, "Classificação") == 3 && sprFc101s.getValorString(i, "Justificação") == null)
				throw new ValidacaoSpreadException("Necessário justificar todos os horários desconsiderados.",
						sprFc101s, i, "Justificação");
		}
		if (folha00 != null && txtFc10horaFolha00.getValorQtdMinutos() > 0 && controleAb93eve00.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha00, "ab93eve00");
		if (folha01 != null && txtFc10horaFolha01.getValorQtdMinutos() > 0 && controleAb93eve01.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha01, "ab93eve01");
		if (folha02 != null && txtFc10horaFolha02.getValorQtdMinutos() > 0 && controleAb93eve02.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha02, "ab93eve02");
		if (folha03 != null && txtFc10horaFolha03.getValorQtdMinutos() > 0 && controleAb93eve03.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha03, "ab93eve03");
		if (folha04 != null && txtFc10horaFolha04.getValorQtdMinutos() > 0 && controleAb93eve04.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha04, "ab93eve04");
		if (folha05 != null && txtFc10horaFolha05.getValorQtdMinutos() > 0 && controleAb93eve05.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha05, "ab93eve05");
		if (folha06 != null && txtFc10horaFolha06.getValorQtdMinutos() > 0 && controleAb93eve06.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha06, "ab93eve06");
		if (folha07 != null && txtFc10horaFolha07.getValorQtdMinutos() > 0 && controleAb93eve07.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha07, "ab93eve07");
		if (folha08 != null && txtFc10horaFolha08.getValorQtdMinutos() > 0 && controleAb93eve08.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha08, "ab93eve08");
		if (folha09 != null && txtFc10horaFolha09.getValorQtdMinutos() > 0 && controleAb93eve09.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha09, "ab93eve09");
		if (folha10 != null && txtFc10horaFolha10.getValorQtdMinutos() > 0 && controleAb93eve10.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha10, "ab93eve10");
		if (folha11 != null && txtFc10horaFolha11.getValorQtdMinutos() > 0 && controleAb93eve11.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha11, "ab93eve11");
		if (folha12 != null && txtFc10horaFolha12.getValorQtdMinutos() > 0 && controleAb93eve12.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha12, "ab93eve12");
		if (folha13 != null && txtFc10horaFolha13.getValorQtdMinutos() > 0 && controleAb93eve13.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha13, "ab93eve13");
		if (folha14 != null && txtFc10horaFolha14.getValorQtdMinutos() > 0 && controleAb93eve14.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha14, "ab93eve14");
		if (folha15 != null && txtFc10horaFolha15.getValorQtdMinutos() > 0 && controleAb93eve15.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha15, "ab93eve15");
		if (folha16 != null && txtFc10horaFolha16.getValorQtdMinutos() > 0 && controleAb93eve16.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha16, "ab93eve16");
		if (folha17 != null && txtFc10horaFolha17.getValorQtdMinutos() > 0 && controleAb93eve17.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha17, "ab93eve17");
		if (folha18 != null && txtFc10horaFolha18.getValorQtdMinutos() > 0 && controleAb93eve18.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha18, "ab93eve18");
		if (folha19 != null && txtFc10horaFolha19.getValorQtdMinutos() > 0 && controleAb93eve19.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha19, "ab93eve19");

		int jornadaLiq = txtFc10JornadaLiquida.getValorQtdMinutos();
		int jornadaBruta = txtFc10JornadaBruta.getValorQtdMinutos();
		int horasDiurnas = txtFc10HorasDiurnas.getValorQtdMinutos();
		int horasNoturnas = txtFc10HorasNoturnas.getValorQtdMinutos();
		int horasExtrasDiurnas = txtFc10HorasExtrasDiur.getValorQtdMinutos();
		int horasExtrasNoturnas = txtFc10HorasExtrasNot.getValorQtdMinutos();

		if (jornadaBruta != horasDiurnas + horasNoturnas + horasExtrasDiurnas + horasExtrasNoturnas)
			throw new ValidacaoCadastroException(
					"A soma das horas diurnas e noturnas com as horas extras diurnas e noturnas deve ser igual a jornada bruta.",
					"fc10jornadabruta");

		if (jornadaLiq != txtFc10Divisao0.getValorQtdMinutos() + txtFc10Divisao1.getValorQtdMinutos()
				+ txtFc10Divisao2.getValorQtdMinutos() + txtFc10Divisao3.getValorQtdMinutos()
				+ txtFc10Divisao4.getValorQtdMinutos() + horasExtrasDiurnas + horasExtrasNoturnas)
			throw new ValidacaoCadastroException(
					"A soma das divisões com as horas extras deve ser igual a jornada líquida.",
					"fc10jornadaliquida");
	}

}
