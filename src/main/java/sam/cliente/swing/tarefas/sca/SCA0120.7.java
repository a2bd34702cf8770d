package sam.cliente.swing.tarefas.sca;
import java.util.Comparator;
import java.util.TreeSet;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.vo.sca.Fc10;
import sam.vo.sca.Fc101;

public class SCA0120 extends TelaCadastro {

	private TextFieldHora					txtFc10JornadaBruta;
	private TextFieldHora					txtFc10VarPositiva;
	private TextFieldHora					txtFc10VarNegativa;
	private TextFieldHora					txtFc10JornadaLiquida;
	private TextFieldHora					txtFc10Divisao0;
	private TextFieldHora					txtFc10Divisao1;
	private TextFieldHora					txtFc10Divisao2;
	private TextFieldHora					txtFc10Divisao3;
	private TextFieldHora					txtFc10Divisao4;
	private TextFieldHora					txtFc10Complemento0;
	private TextFieldHora					txtFc10Complemento1;
	private TextFieldHora					txtFc10Complemento2;
	private TextFieldHora					txtFc10Complemento3;
	private TextFieldHora					txtFc10Complemento4;
	private TextFieldHora					txtFc10HorasExtrasDiur;
	private TextFieldHora					txtFc10HorasExtrasNot;
	private TextFieldHora					txtFc10HorasExtrasComp;
	private TextFieldHora					txtFc10HorasFaltas;
	private TextFieldHora					txtFc10HorasFaltasComp;
	private TextFieldHora	txtFc10horaFolha00;
	private TextFieldHora	txtFc10horaFolha01;
	private TextFieldHora	txtFc10horaFolha02;
	private TextFieldHora	txtFc10horaFolha03;
	private TextFieldHora	txtFc10horaFolha04;
	private TextFieldHora	txtFc10horaFolha05;
	private TextFieldHora	txtFc10horaFolha06;
	private TextFieldHora	txtFc10horaFolha07;
	private TextFieldHora	txtFc10horaFolha08;
	private TextFieldHora	txtFc10horaFolha09;
	private TextFieldHora	txtFc10horaFolha10;
	private TextFieldHora	txtFc10horaFolha11;
	private TextFieldHora	txtFc10horaFolha12;
	private TextFieldHora	txtFc10horaFolha13;
	private TextFieldHora	txtFc10horaFolha14;
	private TextFieldHora	txtFc10horaFolha15;
	private TextFieldHora	txtFc10horaFolha16;
	private TextFieldHora	txtFc10horaFolha17;
	private TextFieldHora	txtFc10horaFolha18;
	private TextFieldHora	txtFc10horaFolha19;
	private TextFieldNavegacao nvgAb93eve00;
	private TextFieldNavegacao nvgAb93eve01;
	private TextFieldNavegacao nvgAb93eve02;
	private TextFieldNavegacao nvgAb93eve03;
	private TextFieldNavegacao nvgAb93eve04;
	private TextFieldNavegacao nvgAb93eve05;
	private TextFieldNavegacao nvgAb93eve06;
	private TextFieldNavegacao nvgAb93eve07;
	private TextFieldNavegacao nvgAb93eve08;
	private TextFieldNavegacao nvgAb93eve09;
	private TextFieldNavegacao nvgAb93eve10;
	private TextFieldNavegacao nvgAb93eve11;
	private TextFieldNavegacao nvgAb93eve12;
	private TextFieldNavegacao nvgAb93eve13;
	private TextFieldNavegacao nvgAb93eve14;
	private TextFieldNavegacao nvgAb93eve15;
	private TextFieldNavegacao nvgAb93eve16;
	private TextFieldNavegacao nvgAb93eve17;
	private TextFieldNavegacao nvgAb93eve18;
	private TextFieldNavegacao nvgAb93eve19;
	private Spread					sprFc101s;
	private TextFieldHora					txtEntrada1;
	private TextFieldHora					txtEntrada3;
	private TextFieldHora					txtSaida3;
	private TextFieldHora					txtSaida1;
	private TextFieldHora					txtEntrada2;
	private TextFieldHora					txtEntrada4;
	private TextFieldHora					txtSaida4;
	private TextFieldHora					txtSaida2;
	private ControleDeNavegacao							controleAb93eve00;
	private ControleDeNavegacao							controleAb93eve01;
	private ControleDeNavegacao							controleAb93eve02;
	private ControleDeNavegacao							controleAb93eve03;
	private ControleDeNavegacao							controleAb93eve04;
	private ControleDeNavegacao							controleAb93eve05;
	private ControleDeNavegacao							controleAb93eve06;
	private ControleDeNavegacao							controleAb93eve07;
	private ControleDeNavegacao							controleAb93eve08;
	private ControleDeNavegacao							controleAb93eve09;
	private ControleDeNavegacao							controleAb93eve10;
	private ControleDeNavegacao							controleAb93eve11;
	private ControleDeNavegacao							controleAb93eve12;
	private ControleDeNavegacao							controleAb93eve13;
	private ControleDeNavegacao							controleAb93eve14;
	private ControleDeNavegacao							controleAb93eve15;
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
	private void zerarCamposTotalizacao(){
		txtFc10JornadaBruta.setValor(Integer.valueOf(0));
		txtFc10VarPositiva.setValor(Integer.valueOf(0));
		txtFc10VarNegativa.setValor(Integer.valueOf(0));
		txtFc10JornadaLiquida.setValor(Integer.valueOf(0));
		txtFc10Divisao0.setValor(Integer.valueOf(0));
		txtFc10Divisao1.setValor(Integer.valueOf(0));
		txtFc10Divisao2.setValor(Integer.valueOf(0));
		txtFc10Divisao3.setValor(Integer.valueOf(0));
		txtFc10Divisao4.setValor(Integer.valueOf(0));
		txtFc10Complemento0.setValor(Integer.valueOf(0));
		txtFc10Complemento1.setValor(Integer.valueOf(0));
		txtFc10Complemento2.setValor(Integer.valueOf(0));
		txtFc10Complemento3.setValor(Integer.valueOf(0));
		txtFc10Complemento4.setValor(Integer.valueOf(0));
		txtFc10HorasExtrasDiur.setValor(Integer.valueOf(0));
		txtFc10HorasExtrasNot.setValor(Integer.valueOf(0));
		txtFc10HorasExtrasComp.setValor(Integer.valueOf(0));
		txtFc10HorasFaltas.setValor(Integer.valueOf(0));
		txtFc10HorasFaltasComp.setValor(Integer.valueOf(0));
	}
	private void zerarMarcacoesHorario(){
		txtEntrada1.setValor(Integer.valueOf(0));
		txtSaida1.setValor(Integer.valueOf(0));
		txtEntrada2.setValor(Integer.valueOf(0));
		txtSaida2.setValor(Integer.valueOf(0));
		txtEntrada3.setValor(Integer.valueOf(0));
		txtSaida3.setValor(Integer.valueOf(0));
		txtEntrada4.setValor(Integer.valueOf(0));
		txtSaida4.setValor(Integer.valueOf(0));
	}
	private void habilitarCamposFolha(){
		if (super.getOperacao().equals("i") || super.getOperacao().equals("a")){
				txtFc10horaFolha00.setHabilitado(folha00 != null);
				txtFc10horaFolha01.setHabilitado(folha01 != null);
				txtFc10horaFolha02.setHabilitado(folha02 != null);
				txtFc10horaFolha03.setHabilitado(folha03 != null);
				txtFc10horaFolha04.setHabilitado(folha04 != null);
				txtFc10horaFolha05.setHabilitado(folha05 != null);
				txtFc10horaFolha06.setHabilitado(folha06 != null);
				txtFc10horaFolha07.setHabilitado(folha07 != null);
				txtFc10horaFolha08.setHabilitado(folha08 != null);
				txtFc10horaFolha09.setHabilitado(folha09 != null);
				txtFc10horaFolha10.setHabilitado(folha10 != null);
				txtFc10horaFolha11.setHabilitado(folha11 != null);
				txtFc10horaFolha12.setHabilitado(folha12 != null);
				txtFc10horaFolha13.setHabilitado(folha13 != null);
				txtFc10horaFolha14.setHabilitado(folha14 != null);
				txtFc10horaFolha15.setHabilitado(folha15 != null);
				txtFc10horaFolha16.setHabilitado(folha16 != null);
				txtFc10horaFolha17.setHabilitado(folha17 != null);
				txtFc10horaFolha18.setHabilitado(folha18 != null);
				txtFc10horaFolha19.setHabilitado(folha19 != null);
				nvgAb93eve00.setHabilitado(folha00 != null);
				nvgAb93eve01.setHabilitado(folha01 != null);
				nvgAb93eve02.setHabilitado(folha02 != null);
				nvgAb93eve03.setHabilitado(folha03 != null);
				nvgAb93eve04.setHabilitado(folha04 != null);
				nvgAb93eve05.setHabilitado(folha05 != null);
				nvgAb93eve06.setHabilitado(folha06 != null);
				nvgAb93eve07.setHabilitado(folha07 != null);
				nvgAb93eve08.setHabilitado(folha08 != null);
				nvgAb93eve09.setHabilitado(folha09 != null);
				nvgAb93eve10.setHabilitado(folha10 != null);
				nvgAb93eve11.setHabilitado(folha11 != null);
				nvgAb93eve12.setHabilitado(folha12 != null);
				nvgAb93eve13.setHabilitado(folha13 != null);
				nvgAb93eve14.setHabilitado(folha14 != null);
				nvgAb93eve15.setHabilitado(folha15 != null);
				nvgAb93eve16.setHabilitado(folha16 != null);
				nvgAb93eve17.setHabilitado(folha17 != null);
				nvgAb93eve18.setHabilitado(folha18 != null);
				nvgAb93eve19.setHabilitado(folha19 != null);
			}
	}
	private void zerarCamposFolha(){
		txtFc10horaFolha00.setValor(Integer.valueOf(0));
		txtFc10horaFolha01.setValor(Integer.valueOf(0));
		txtFc10horaFolha02.setValor(Integer.valueOf(0));
		txtFc10horaFolha03.setValor(Integer.valueOf(0));
		txtFc10horaFolha04.setValor(Integer.valueOf(0));
		txtFc10horaFolha05.setValor(Integer.valueOf(0));
		txtFc10horaFolha06.setValor(Integer.valueOf(0));
		txtFc10horaFolha07.setValor(Integer.valueOf(0));
		txtFc10horaFolha08.setValor(Integer.valueOf(0));
		txtFc10horaFolha09.setValor(Integer.valueOf(0));
		txtFc10horaFolha10.setValor(Integer.valueOf(0));
		txtFc10horaFolha11.setValor(Integer.valueOf(0));
		txtFc10horaFolha12.setValor(Integer.valueOf(0));
		txtFc10horaFolha13.setValor(Integer.valueOf(0));
		txtFc10horaFolha14.setValor(Integer.valueOf(0));
		txtFc10horaFolha15.setValor(Integer.valueOf(0));
		txtFc10horaFolha16.setValor(Integer.valueOf(0));
		txtFc10horaFolha17.setValor(Integer.valueOf(0));
		txtFc10horaFolha18.setValor(Integer.valueOf(0));
		txtFc10horaFolha19.setValor(Integer.valueOf(0));
		controleAb93eve00.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve01.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve02.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve03.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve04.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve05.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve06.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve07.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve08.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve09.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve10.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve11.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve12.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve13.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve14.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve15.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve16.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve17.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve18.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve19.setObjetoIdTextFieldNavegacao(null);
	}
	private void exibirDadosTotalizados(Fc10 fc){
		txtFc10jornLiquidaHor.setValor(fc.getFc10jlch());
		txtFc10JornadaBruta.setValor(fc.getFc10jb());
		txtFc10VarPositiva.setValor(fc.getFc10vp());
		txtFc10VarNegativa.setValor(fc.getFc10vn());
		txtFc10JornadaLiquida.setValor(fc.getFc10jl());
		txtFc10Divisao0.setValor(fc.getFc10div0());
		txtFc10Divisao1.setValor(fc.getFc10div1());
		txtFc10Divisao2.setValor(fc.getFc10div2());
		txtFc10Divisao3.setValor(fc.getFc10div3());
		txtFc10Divisao4.setValor(fc.getFc10div4());
		txtFc10HorasDiurnas.setValor(fc.getFc10hd());
		txtFc10HorasNoturnas.setValor(fc.getFc10hn());
		txtFc10Complemento0.setValor(fc.getFc10com0());
		txtFc10Complemento1.setValor(fc.getFc10com1());
		txtFc10Complemento2.setValor(fc.getFc10com2());
		txtFc10Complemento3.setValor(fc.getFc10com3());
		txtFc10Complemento4.setValor(fc.getFc10com4());
		txtFc10HorasExtrasDiur.setValor(fc.getFc10hed());
		txtFc10HorasExtrasNot.setValor(fc.getFc10hen());
		txtFc10HorasExtrasComp.setValor(fc.getFc10hec());
		txtFc10HorasFaltas.setValor(fc.getFc10hf());
		txtFc10HorasFaltasComp.setValor(fc.getFc10hfc());
		cmbFc10apontamento.setSelectedByStartText(fc.getFc10apont(), 1);
		cmbFc10consistencia.setSelectedByStartText(fc.getFc10cons(), 1);
		txtFc10horaFolha00.setValor(fc.getFc10folha00());
		txtFc10horaFolha01.setValor(fc.getFc10folha01());
		txtFc10horaFolha02.setValor(fc.getFc10folha02());
		txtFc10horaFolha03.setValor(fc.getFc10folha03());
		txtFc10horaFolha04.setValor(fc.getFc10folha04());
		txtFc10horaFolha05.setValor(fc.getFc10folha05());
		txtFc10horaFolha06.setValor(fc.getFc10folha06());
		txtFc10horaFolha07.setValor(fc.getFc10folha07());
		txtFc10horaFolha08.setValor(fc.getFc10folha08());
		txtFc10horaFolha09.setValor(fc.getFc10folha09());
		txtFc10horaFolha10.setValor(fc.getFc10folha10());
		txtFc10horaFolha11.setValor(fc.getFc10folha11());
		txtFc10horaFolha12.setValor(fc.getFc10folha12());
		txtFc10horaFolha13.setValor(fc.getFc10folha13());
		txtFc10horaFolha14.setValor(fc.getFc10folha14());
		txtFc10horaFolha15.setValor(fc.getFc10folha15());
		txtFc10horaFolha16.setValor(fc.getFc10folha16());
		txtFc10horaFolha17.setValor(fc.getFc10folha17());
		txtFc10horaFolha18.setValor(fc.getFc10folha18());
		txtFc10horaFolha19.setValor(fc.getFc10folha19());
		controleAb93eve00.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve00() == null ? null:fc.getAb93ByFc10eve00().getAb93id());
		controleAb93eve01.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve01() == null ? null:fc.getAb93ByFc10eve01().getAb93id());
		controleAb93eve02.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve02() == null ? null:fc.getAb93ByFc10eve02().getAb93id());
		controleAb93eve03.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve03() == null ? null:fc.getAb93ByFc10eve03().getAb93id());
		controleAb93eve04.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve04() == null ? null:fc.getAb93ByFc10eve04().getAb93id());
		controleAb93eve05.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve05() == null ? null:fc.getAb93ByFc10eve05().getAb93id());
		controleAb93eve06.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve06() == null ? null:fc.getAb93ByFc10eve06().getAb93id());
		controleAb93eve07.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve07() == null ? null:fc.getAb93ByFc10eve07().getAb93id());
		controleAb93eve08.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve08() == null ? null:fc.getAb93ByFc10eve08().getAb93id());
		controleAb93eve09.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve09() == null ? null:fc.getAb93ByFc10eve09().getAb93id());
		controleAb93eve10.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve10() == null ? null:fc.getAb93ByFc10eve10().getAb93id());
		controleAb93eve11.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve11() == null ? null:fc.getAb93ByFc10eve11().getAb93id());
		controleAb93eve12.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve12() == null ? null:fc.getAb93ByFc10eve12().getAb93id());
		controleAb93eve13.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve13() == null ? null:fc.getAb93ByFc10eve13().getAb93id());
		controleAb93eve14.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve14() == null ? null:fc.getAb93ByFc10eve14().getAb93id());
		controleAb93eve15.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve15() == null ? null:fc.getAb93ByFc10eve15().getAb93id());
		controleAb93eve16.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve16() == null ? null:fc.getAb93ByFc10eve16().getAb93id());
		controleAb93eve17.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve17() == null ? null:fc.getAb93ByFc10eve17().getAb93id());
		controleAb93eve18.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve18() == null ? null:fc.getAb93ByFc10eve18().getAb93id());
		controleAb93eve19.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve19() == null ? null:fc.getAb93ByFc10eve19().getAb93id());
		sprFc101s.apagarSpread();
		int i=0;
		// ordena as marcações pela hora base
		TreeSet<Fc101> lsOrdena = new TreeSet<Fc101>(new Comparator<Fc101>() {
			@Override
			public int compare(Fc101 o1, Fc101 o2) {
				return o1.getFc101base().compareTo(o2.getFc101base()) < 0 ? -1:o1.getFc101base().compareTo(o2.getFc101base()) > 0 ? 1:0;
			}
		});
		lsOrdena.addAll(fc.getFc101s());
		for(Fc101 p:lsOrdena){
			if (p==null) continue;
			sprFc101s.addRow();
			sprFc101s.setValueAt(p.getFc101base(), i, "Hora Base");
			sprFc101s.setValueAt(p.getFc101rep(),i,"Hora REP");
			sprFc101s.setValueAt(p.getFc101clas(),i,"Classificação");
			sprFc101s.setValueAt(Boolean.valueOf(p.getFc101pa().intValue() == 1),i,"PA");
			sprFc101s.setValueAt(p.getFc101just(),i,"Justificação");
			sprFc101s.setValueAt(p.getFc101numrep(),i,"Número de Fabricação (REP)");
			sprFc101s.setValueAt(p,i,"Instancia");
			i++;
		}
	}

	public Panel getPnlTrabalhador() {
		return pnlTrabalhador;
	}
	public TextFieldNavegacao getNvgAb83trab() {
		return nvgAb83trab;
	}
	public Label getLabel6() {
		return label6;
	}
	public TextFieldNavegacao getNvgAb83nome() {
		return nvgAb83nome;
	}
	public TextFieldNavegacao getNvgAb83codaux() {
		return nvgAb83codaux;
	}
	public Label getLabel1() {
		return label1;
	}
	public Label getLabel2() {
		return label2;
	}
	public Panel getPnlDadosGerais() {
		return pnlDadosGerais;
	}
	public Label getLabel13() {
		return label13;
	}
	public Label getLabel14() {
		return label14;
	}
	public Label getLabel15() {
		return label15;
	}
	public Label getLabel16() {
		return label16;
	}
	public Label getLabel17() {
		return label17;
	}
	public TextFieldNavegacao getNvgAb89horario() {
		return nvgAb89horario;
	}


}
