package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab88;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab95;

public class SCA0120 extends TelaCadastro {
	private Panel pnlTrabalhador;
	private TextFieldNavegacao nvgAb83trab;
	private Label label6;
	private TextFieldNavegacao nvgAb83nome;
	private TextFieldNavegacao nvgAb83codaux;
	private Label label1;
	private Label label2;
	private Panel pnlDadosGerais;
	private Label label13;
	private Label label14;
	private Label label15;
	private Label label16;
	private Label label17;
	private TextFieldNavegacao nvgAb89horario;
	private TextFieldNavegacao nvgAb19tdia;
	private TextFieldNavegacao nvgAb20cc;
	private TextFieldNavegacao nvgAb95afast;
	private TextFieldNavegacao nvgAb041formula;
	private Label lblAb89horario;
	private Label lblAb19tdia;
	private Label lblAb20cc;
	private Label lblAb95afast;
	private Label label19;
	private ComboBox cmbFc10situacao;
	private Label label53;
	private TextFieldData txtFc10data;
	private Label label18;
	private TextFieldHora txtFc10jornLiquidaHor;
	private Label label54;
	private Label lblAb88Divhor;
	private TextFieldNavegacao nvgAb88Divhor;
	private Label lblFc10DiaDaSemana;
	private Panel pnlFc10Totalizacao;
	private Label lblFc10jornadaBruta;
	private Label lblFc10vpos;
	private Label lblFc10vneg;
	private Label lblFc10divisao0;
	private Label lblFc10divisao1;
	private Label lblFc10divisao2;
	private Label lblFc10divisao3;
	private Label lblFc10divisao4;
	private Label lblFc10horasNoturnas;
	private Label lblFc10jornadaLiquida;
	private Label lblFc10horasDiurnas;
	private TextFieldHora txtFc10JornadaBruta;
	private TextFieldHora txtFc10VarPositiva;
	private TextFieldHora txtFc10VarNegativa;
	private TextFieldHora txtFc10JornadaLiquida;
	private TextFieldHora txtFc10Divisao0;
	private TextFieldHora txtFc10Divisao1;
	private TextFieldHora txtFc10Divisao2;
	private TextFieldHora txtFc10Divisao3;
	private TextFieldHora txtFc10Divisao4;
	private TextFieldHora txtFc10HorasDiurnas;
	private TextFieldHora txtFc10HorasNoturnas;
	private Label lblFc10complemento0;
	private Label lblFc10complemento1;
	private Label lblFc10complemento2;
	private Label lblFc10complemento3;
	private Label lblFc10complemento4;
	private TextFieldHora txtFc10Complemento0;
	private TextFieldHora txtFc10Complemento1;
	private TextFieldHora txtFc10Complemento2;
	private TextFieldHora txtFc10Complemento3;
	private TextFieldHora txtFc10Complemento4;
	private Label label27;
	private TextFieldHora txtFc10HorasExtrasDiur;
	private Label label28;
	private TextFieldHora txtFc10HorasExtrasNot;
	private Label label55;
	private TextFieldHora txtFc10HorasExtrasComp;
	private Label label30;
	private TextFieldHora txtFc10HorasFaltas;
	private Label label56;
	private TextFieldHora txtFc10HorasFaltasComp;
	private Button btnTotalizar;
	private Label label31;
	private Label label32;
	private ComboBox cmbFc10apontamento;
	private ComboBox cmbFc10consistencia;
	private Panel pnlFolhaPagamento;
	private Label lblFc10folha0;
	private Label lblFc10folha1;
	private Label lblFc10folha2;
	private Label lblFc10folha3;
	private Label lblFc10folha4;
	private Label lblFc10folha5;
	private Label lblFc10folha6;
	private Label lblFc10folha7;
	private Label lblFc10folha8;
	private Label lblFc10folha10;
	private Label lblFc10folha11;
	private Label lblFc10folha12;
	private Label lblFc10folha13;
	private Label lblFc10folha14;
	private Label lblFc10folha15;
	private Label lblFc10folha16;
	private Label lblFc10folha17;
	private Label lblFc10folha18;
	private Label lblFc10folha19;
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

	private void initComponents() {
		pnlTrabalhador = new Panel();
		nvgAb83trab = new TextFieldNavegacao();
		label6 = new Label();
		nvgAb83nome = new TextFieldNavegacao();
		nvgAb83codaux = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		pnlDadosGerais = new Panel();
		label13 = new Label();
		label14 = new Label();
		label15 = new Label();
		label16 = new Label();
		label17 = new Label();
		nvgAb89horario = new TextFieldNavegacao();
		nvgAb19tdia = new TextFieldNavegacao();
		nvgAb20cc = new TextFieldNavegacao();
		nvgAb95afast = new TextFieldNavegacao();
		nvgAb041formula = new TextFieldNavegacao();
		lblAb89horario = new Label();
		lblAb19tdia = new Label();
		lblAb20cc = new Label();
		lblAb95afast = new Label();
		label19 = new Label();
		cmbFc10situacao = new ComboBox();
		label53 = new Label();
		txtFc10data = new TextFieldData();
		label18 = new Label();
		txtFc10jornLiquidaHor = new TextFieldHora();
		label54 = new Label();
		lblAb88Divhor = new Label();
		nvgAb88Divhor = new TextFieldNavegacao();
		lblFc10DiaDaSemana = new Label();
		pnlFc10Totalizacao = new Panel();
		lblFc10jornadaBruta = new Label();
		lblFc10vpos = new Label();
		lblFc10vneg = new Label();
		lblFc10divisao0 = new Label();
		lblFc10divisao1 = new Label();
		lblFc10divisao2 = new Label();
		lblFc10divisao3 = new Label();
		lblFc10divisao4 = new Label();
		lblFc10horasNoturnas = new Label();
		lblFc10jornadaLiquida = new Label();
		lblFc10horasDiurnas = new Label();
		txtFc10JornadaBruta = new TextFieldHora();
		txtFc10VarPositiva = new TextFieldHora();
		txtFc10VarNegativa = new TextFieldHora();
		txtFc10JornadaLiquida = new TextFieldHora();
		txtFc10Divisao0 = new TextFieldHora();
		txtFc10Divisao1 = new TextFieldHora();
		txtFc10Divisao2 = new TextFieldHora();
		txtFc10Divisao3 = new TextFieldHora();
		txtFc10Divisao4 = new TextFieldHora();
		txtFc10HorasDiurnas = new TextFieldHora();
		txtFc10HorasNoturnas = new TextFieldHora();
		lblFc10complemento0 = new Label();
		lblFc10complemento1 = new Label();
		lblFc10complemento2 = new Label();
		lblFc10complemento3 = new Label();
		lblFc10complemento4 = new Label();
		txtFc10Complemento0 = new TextFieldHora();
		txtFc10Complemento1 = new TextFieldHora();
		txtFc10Complemento2 = new TextFieldHora();
		txtFc10Complemento3 = new TextFieldHora();
		txtFc10Complemento4 = new TextFieldHora();
		label27 = new Label();
		txtFc10HorasExtrasDiur = new TextFieldHora();
		label28 = new Label();
		txtFc10HorasExtrasNot = new TextFieldHora();
		label55 = new Label();
		txtFc10HorasExtrasComp = new TextFieldHora();
		label30 = new Label();
		txtFc10HorasFaltas = new TextFieldHora();
		label56 = new Label();
		txtFc10HorasFaltasComp = new TextFieldHora();
		btnTotalizar = new Button();
		label31 = new Label();
		label32 = new Label();
		cmbFc10apontamento = new ComboBox();
		cmbFc10consistencia = new ComboBox();
		pnlFolhaPagamento = new Panel();
		lblFc10folha0 = new Label();
		lblFc10folha1 = new Label();
		lblFc10folha2 = new Label();
		lblFc10folha3 = new Label();
		lblFc10folha4 = new Label();
		lblFc10folha5 = new Label();
		lblFc10folha6 = new Label();
		lblFc10folha7 = new Label();
		lblFc10folha8 = new Label();
		lblFc10folha10 = new Label();
		lblFc10folha11 = new Label();
		lblFc10folha12 = new Label();
		lblFc10folha13 = new Label();
		lblFc10folha14 = new Label();
		lblFc10folha15 = new Label();
		lblFc10folha16 = new Label();
		lblFc10folha17 = new Label();
		lblFc10folha18 = new Label();
		lblFc10folha19 = new Label();
		txtFc10horaFolha00 = new TextFieldHora();
		txtFc10horaFolha01 = new TextFieldHora();
		txtFc10horaFolha02 = new TextFieldHora();
		txtFc10horaFolha03 = new TextFieldHora();
		txtFc10horaFolha04 = new TextFieldHora();
		txtFc10horaFolha05 = new TextFieldHora();
		txtFc10horaFolha06 = new TextFieldHora();
		txtFc10horaFolha07 = new TextFieldHora();
		txtFc10horaFolha08 = new TextFieldHora();
		txtFc10horaFolha09 = new TextFieldHora();
		txtFc10horaFolha10 = new TextFieldHora();
		txtFc10horaFolha11 = new TextFieldHora();
		txtFc10horaFolha12 = new TextFieldHora();
		txtFc10horaFolha13 = new TextFieldHora();
		txtFc10horaFolha14 = new TextFieldHora();
		txtFc10horaFolha15 = new TextFieldHora();
		txtFc10horaFolha16 = new TextFieldHora();
		txtFc10horaFolha17 = new TextFieldHora();
		txtFc10horaFolha18 = new TextFieldHora();
		txtFc10horaFolha19 = new TextFieldHora();
		nvgAb93eve00 = new TextFieldNavegacao();
		nvgAb93eve01 = new TextFieldNavegacao();
		nvgAb93eve02 = new TextFieldNavegacao();
		nvgAb93eve03 = new TextFieldNavegacao();
		nvgAb93eve04 = new TextFieldNavegacao();
		nvgAb93eve05 = new TextFieldNavegacao();
		nvgAb93eve06 = new TextFieldNavegacao();
		nvgAb93eve07 = new TextFieldNavegacao();
		nvgAb93eve08 = new TextFieldNavegacao();
		nvgAb93eve09 = new TextFieldNavegacao();
		nvgAb93eve10 = new TextFieldNavegacao();
		nvgAb93eve11 = new TextFieldNavegacao();
		nvgAb93eve12 = new TextFieldNavegacao();
		nvgAb93eve13 = new TextFieldNavegacao();
		nvgAb93eve14 = new TextFieldNavegacao();
		nvgAb93eve15 = new TextFieldNavegacao();
		nvgAb93eve16 = new TextFieldNavegacao();
		nvgAb93eve17 = new TextFieldNavegacao();
		nvgAb93eve18 = new TextFieldNavegacao();
		nvgAb93eve19 = new TextFieldNavegacao();
		lblAb93eve00 = new Label();
		lblAb93eve01 = new Label();
		lblAb93eve02 = new Label();
		lblAb93eve03 = new Label();
		lblAb93eve04 = new Label();
		lblAb93eve05 = new Label();
		lblAb93eve06 = new Label();
		lblAb93eve07 = new Label();
		lblAb93eve08 = new Label();
		lblAb93eve09 = new Label();
		lblAb93eve10 = new Label();
		lblAb93eve11 = new Label();
		lblAb93eve12 = new Label();
		lblAb93eve13 = new Label();
		lblAb93eve14 = new Label();
		lblAb93eve15 = new Label();
		lblAb93eve16 = new Label();
		lblAb93eve17 = new Label();
		lblAb93eve18 = new Label();
		lblAb93eve19 = new Label();
		lblFc10folha9 = new Label();
		chkFolha00 = new CheckBox();
		chkFolha01 = new CheckBox();
		chkFolha02 = new CheckBox();
		chkFolha03 = new CheckBox();
		chkFolha04 = new CheckBox();
		chkFolha05 = new CheckBox();
		chkFolha06 = new CheckBox();
		chkFolha07 = new CheckBox();
		chkFolha08 = new CheckBox();
		chkFolha09 = new CheckBox();
		chkFolha10 = new CheckBox();
		chkFolha11 = new CheckBox();
		chkFolha12 = new CheckBox();
		chkFolha13 = new CheckBox();
		chkFolha14 = new CheckBox();
		chkFolha15 = new CheckBox();
		chkFolha16 = new CheckBox();
		chkFolha18 = new CheckBox();
		chkFolha19 = new CheckBox();
		chkFolha17 = new CheckBox();
		pnlTrabalhador2 = new Panel();
		scrollPane1 = new ScrollPane();
		sprFc101s = new Spread();
		pnlMarcacoesHorario = new Panel();
		label20 = new Label();
		txtEntrada1 = new TextFieldHora();
		label24 = new Label();
		txtEntrada3 = new TextFieldHora();
		txtSaida3 = new TextFieldHora();
		label25 = new Label();
		txtSaida1 = new TextFieldHora();
		label21 = new Label();
		label22 = new Label();
		txtEntrada2 = new TextFieldHora();
		label26 = new Label();
		txtEntrada4 = new TextFieldHora();
		txtSaida4 = new TextFieldHora();
		label29 = new Label();
		txtSaida2 = new TextFieldHora();
		label23 = new Label();
		label3 = new Label();
		txtFc10Obs = new TextFieldString();

		// ======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		// ======== pnlTrabalhador ========
		{
			pnlTrabalhador.setBorder(new TitledBorder(null, "Trabalhador",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlTrabalhador.setLayout(null);

			// ---- nvgAb83trab ----
			nvgAb83trab.setMaxLength(10);
			pnlTrabalhador.add(nvgAb83trab);
			nvgAb83trab.setBounds(43, 18, 100, 20);

			// ---- label6 ----
			label6.setText("C\u00f3digo");
			pnlTrabalhador.add(label6);
			label6.setBounds(new Rectangle(new Point(7, 24), label6
					.getPreferredSize()));

			// ---- nvgAb83nome ----
			nvgAb83nome.setMaxLength(70);
			pnlTrabalhador.add(nvgAb83nome);
			nvgAb83nome.setBounds(215, 18, 477, 20);

			// ---- nvgAb83codaux ----
			nvgAb83codaux.setMaxLength(15);
			pnlTrabalhador.add(nvgAb83codaux);
			nvgAb83codaux.setBounds(811, 18, 134, 20);

			// ---- label1 ----
			label1.setText("Nome");
			pnlTrabalhador.add(label1);
			label1.setBounds(184, 24, 29, label1.getPreferredSize().height);

			// ---- label2 ----
			label2.setText("C\u00f3digo Auxiliar");
			pnlTrabalhador.add(label2);
			label2.setBounds(new Rectangle(new Point(736, 24), label2
					.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlTrabalhador.getComponentCount(); i++) {
				Rectangle bounds = pnlTrabalhador.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlTrabalhador.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlTrabalhador.setMinimumSize(preferredSize);
			pnlTrabalhador.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlTrabalhador);
		pnlTrabalhador.setBounds(0, 2, 952, 47);

		// ======== pnlDadosGerais ========
		{
			pnlDadosGerais
					.setBorder(new TitledBorder(null, "Dados Gerais",
							TitledBorder.LEADING,
							TitledBorder.DEFAULT_JUSTIFICATION, new Font(
									"Tahoma", Font.BOLD, 11)));
			pnlDadosGerais.setLayout(null);

			// ---- label13 ----
			label13.setText("Hor\u00e1rio");
			pnlDadosGerais.add(label13);
			label13.setBounds(new Rectangle(new Point(7, 52), label13
					.getPreferredSize()));

			// ---- label14 ----
			label14.setText("Tipo do dia");
			pnlDadosGerais.add(label14);
			label14.setBounds(new Rectangle(new Point(7, 76), label14
					.getPreferredSize()));

			// ---- label15 ----
			label15.setText("C. de custo");
			pnlDadosGerais.add(label15);
			label15.setBounds(new Rectangle(new Point(7, 100), label15
					.getPreferredSize()));

			// ---- label16 ----
			label16.setText("Afastamento");
			pnlDadosGerais.add(label16);
			label16.setBounds(new Rectangle(new Point(7, 124), label16
					.getPreferredSize()));

			// ---- label17 ----
			label17.setText("F\u00f3rmula");
			pnlDadosGerais.add(label17);
			label17.setBounds(new Rectangle(new Point(7, 148), label17
					.getPreferredSize()));

			// ---- nvgAb89horario ----
			nvgAb89horario.setMaxLength(5);
			nvgAb89horario.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb89horarioFocusLost(e);
				}
			});
			pnlDadosGerais.add(nvgAb89horario);
			nvgAb89horario.setBounds(76, 46, 66, 20);

			// ---- nvgAb19tdia ----
			nvgAb19tdia.setMaxLength(2);
			pnlDadosGerais.add(nvgAb19tdia);
			nvgAb19tdia.setBounds(76, 70, 45, 20);

			// ---- nvgAb20cc ----
			nvgAb20cc.setMaxLength(7);
			pnlDadosGerais.add(nvgAb20cc);
			nvgAb20cc.setBounds(76, 94, nvgAb20cc.getPreferredSize().width, 20);

			// ---- nvgAb95afast ----
			nvgAb95afast.setMaxLength(2);
			pnlDadosGerais.add(nvgAb95afast);
			nvgAb95afast.setBounds(76, 118, 45, 20);

			// ---- nvgAb041formula ----
			nvgAb041formula.setMaxLength(50);
			pnlDadosGerais.add(nvgAb041formula);
			nvgAb041formula.setBounds(76, 142, 394, 20);

			// ---- lblAb89horario ----
			lblAb89horario.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosGerais.add(lblAb89horario);
			lblAb89horario.setBounds(144, 46, 326, 20);

			// ---- lblAb19tdia ----
			lblAb19tdia.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosGerais.add(lblAb19tdia);
			lblAb19tdia.setBounds(123, 70, 171, 20);

			// ---- lblAb20cc ----
			lblAb20cc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosGerais.add(lblAb20cc);
			lblAb20cc.setBounds(158, 94, 312, 20);

			// ---- lblAb95afast ----
			lblAb95afast.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosGerais.add(lblAb95afast);
			lblAb95afast.setBounds(123, 118, 347, 20);

			// ---- label19 ----
			label19.setText("Situa\u00e7\u00e3o");
			pnlDadosGerais.add(label19);
			label19.setBounds(new Rectangle(new Point(303, 76), label19
					.getPreferredSize()));
			pnlDadosGerais.add(cmbFc10situacao);
			cmbFc10situacao.setBounds(347, 70, 123, 20);

			// ---- label53 ----
			label53.setText("Data");
			pnlDadosGerais.add(label53);
			label53.setBounds(new Rectangle(new Point(7, 28), label53
					.getPreferredSize()));

			// ---- txtFc10data ----
			txtFc10data.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtFc10dataFocusLost(e);
				}
			});
			pnlDadosGerais.add(txtFc10data);
			txtFc10data.setBounds(76, 22, 105, 20);

			// ---- label18 ----
			label18.setText("J. l\u00edquida do hor\u00e1rio");
			pnlDadosGerais.add(label18);
			label18.setBounds(new Rectangle(new Point(330, 28), label18
					.getPreferredSize()));
			pnlDadosGerais.add(txtFc10jornLiquidaHor);
			txtFc10jornLiquidaHor.setBounds(427, 22, 42, 20);

			// ---- label54 ----
			label54.setText("Divis\u00e3o HE");
			pnlDadosGerais.add(label54);
			label54.setBounds(7, 172, 67, 14);

			// ---- lblAb88Divhor ----
			lblAb88Divhor.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosGerais.add(lblAb88Divhor);
			lblAb88Divhor.setBounds(132, 166, 338, 20);

			// ---- nvgAb88Divhor ----
			nvgAb88Divhor.setMaxLength(3);
			pnlDadosGerais.add(nvgAb88Divhor);
			nvgAb88Divhor.setBounds(76, 166, 54, 20);

			// ---- lblFc10DiaDaSemana ----
			lblFc10DiaDaSemana.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosGerais.add(lblFc10DiaDaSemana);
			lblFc10DiaDaSemana.setBounds(183, 22, 55, 20);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlDadosGerais.getComponentCount(); i++) {
				Rectangle bounds = pnlDadosGerais.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlDadosGerais.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDadosGerais.setMinimumSize(preferredSize);
			pnlDadosGerais.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDadosGerais);
		pnlDadosGerais.setBounds(0, 48, 477, 195);

		// ======== pnlFc10Totalizacao ========
		{
			pnlFc10Totalizacao.setBorder(new TitledBorder(null,
					"Totaliza\u00e7\u00e3o Horas Base", TitledBorder.LEADING,
					TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
							Font.BOLD, 11)));
			pnlFc10Totalizacao.setLayout(null);

			// ---- lblFc10jornadaBruta ----
			lblFc10jornadaBruta.setText("Jornada bruta");
			pnlFc10Totalizacao.add(lblFc10jornadaBruta);
			lblFc10jornadaBruta.setBounds(new Rectangle(new Point(7, 28),
					lblFc10jornadaBruta.getPreferredSize()));

			// ---- lblFc10vpos ----
			lblFc10vpos.setText("Varia\u00e7\u00e3o positiva");
			pnlFc10Totalizacao.add(lblFc10vpos);
			lblFc10vpos.setBounds(7, 52, 94, lblFc10vpos.getPreferredSize().height);

			// ---- lblFc10vneg ----
			lblFc10vneg.setText("Varial\u00e7ao negativa");
			pnlFc10Totalizacao.add(lblFc10vneg);
			lblFc10vneg.setBounds(7, 76, 94, lblFc10vneg.getPreferredSize().height);

			// ---- lblFc10divisao0 ----
			lblFc10divisao0.setText("Divis\u00e3o 0");
			pnlFc10Totalizacao.add(lblFc10divisao0);
			lblFc10divisao0.setBounds(7, 124, 94, lblFc10divisao0
					.getPreferredSize().height);

			// ---- lblFc10divisao1 ----
			lblFc10divisao1.setText("Divis\u00e3o 1");
			pnlFc10Totalizacao.add(lblFc10divisao1);
			lblFc10divisao1.setBounds(7, 148, 94, lblFc10divisao1
					.getPreferredSize().height);

			// ---- lblFc10divisao2 ----
			lblFc10divisao2.setText("Divis\u00e3o 2");
			pnlFc10Totalizacao.add(lblFc10divisao2);
			lblFc10divisao2.setBounds(7, 172, 94, lblFc10divisao2
					.getPreferredSize().height);

			// ---- lblFc10divisao3 ----
			lblFc10divisao3.setText("Divis\u00e3o 3");
			pnlFc10Totalizacao.add(lblFc10divisao3);
			lblFc10divisao3.setBounds(163, 28, 94, lblFc10divisao3
					.getPreferredSize().height);

			// ---- lblFc10divisao4 ----
			lblFc10divisao4.setText("Divis\u00e3o 4");
			pnlFc10Totalizacao.add(lblFc10divisao4);
			lblFc10divisao4.setBounds(163, 52, 94, lblFc10divisao4
					.getPreferredSize().height);

			// ---- lblFc10horasNoturnas ----
			lblFc10horasNoturnas.setText("Horas noturnas");
			pnlFc10Totalizacao.add(lblFc10horasNoturnas);
			lblFc10horasNoturnas.setBounds(new Rectangle(new Point(313, 52),
					lblFc10horasNoturnas.getPreferredSize()));

			// ---- lblFc10jornadaLiquida ----
			lblFc10jornadaLiquida.setText("Jornada l\u00edquida");
			pnlFc10Totalizacao.add(lblFc10jornadaLiquida);
			lblFc10jornadaLiquida.setBounds(new Rectangle(new Point(7, 100),
					lblFc10jornadaLiquida.getPreferredSize()));

			// ---- lblFc10horasDiurnas ----
			lblFc10horasDiurnas.setText("Horas diurnas");
			pnlFc10Totalizacao.add(lblFc10horasDiurnas);
			lblFc10horasDiurnas.setBounds(new Rectangle(new Point(313, 28),
					lblFc10horasDiurnas.getPreferredSize()));
			pnlFc10Totalizacao.add(txtFc10JornadaBruta);
			txtFc10JornadaBruta.setBounds(105, 22, 42, 20);
			pnlFc10Totalizacao.add(txtFc10VarPositiva);
			txtFc10VarPositiva.setBounds(105, 46, 42, 20);
			pnlFc10Totalizacao.add(txtFc10VarNegativa);
			txtFc10VarNegativa.setBounds(105, 70, 42, 20);
			pnlFc10Totalizacao.add(txtFc10JornadaLiquida);
			txtFc10JornadaLiquida.setBounds(105, 94, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Divisao0);
			txtFc10Divisao0.setBounds(105, 118, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Divisao1);
			txtFc10Divisao1.setBounds(105, 142, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Divisao2);
			txtFc10Divisao2.setBounds(105, 166, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Divisao3);
			txtFc10Divisao3.setBounds(261, 22, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Divisao4);
			txtFc10Divisao4.setBounds(261, 46, 42, 20);
			pnlFc10Totalizacao.add(txtFc10HorasDiurnas);
			txtFc10HorasDiurnas.setBounds(423, 22, 42, 20);
			pnlFc10Totalizacao.add(txtFc10HorasNoturnas);
			txtFc10HorasNoturnas.setBounds(423, 46, 42, 20);

			// ---- lblFc10complemento0 ----
			lblFc10complemento0.setText("Complemento 0");
			pnlFc10Totalizacao.add(lblFc10complemento0);
			lblFc10complemento0.setBounds(163, 76, 94, lblFc10complemento0
					.getPreferredSize().height);

			// ---- lblFc10complemento1 ----
			lblFc10complemento1.setText("Complemento 1");
			pnlFc10Totalizacao.add(lblFc10complemento1);
			lblFc10complemento1.setBounds(163, 100, 94, lblFc10complemento1
					.getPreferredSize().height);

			// ---- lblFc10complemento2 ----
			lblFc10complemento2.setText("Complemento 2");
			pnlFc10Totalizacao.add(lblFc10complemento2);
			lblFc10complemento2.setBounds(163, 124, 94, lblFc10complemento2
					.getPreferredSize().height);

			// ---- lblFc10complemento3 ----
			lblFc10complemento3.setText("Complemento 3");
			pnlFc10Totalizacao.add(lblFc10complemento3);
			lblFc10complemento3.setBounds(163, 148, 94, lblFc10complemento3
					.getPreferredSize().height);

			// ---- lblFc10complemento4 ----
			lblFc10complemento4.setText("Complemento 4");
			pnlFc10Totalizacao.add(lblFc10complemento4);
			lblFc10complemento4.setBounds(163, 172, 94, lblFc10complemento4
					.getPreferredSize().height);
			pnlFc10Totalizacao.add(txtFc10Complemento0);
			txtFc10Complemento0.setBounds(261, 70, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Complemento1);
			txtFc10Complemento1.setBounds(261, 94, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Complemento2);
			txtFc10Complemento2.setBounds(261, 118, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Complemento3);
			txtFc10Complemento3.setBounds(261, 142, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Complemento4);
			txtFc10Complemento4.setBounds(261, 166, 42, 20);

			// ---- label27 ----
			label27.setText("Horas extras diurnas");
			pnlFc10Totalizacao.add(label27);
			label27.setBounds(new Rectangle(new Point(313, 76), label27
					.getPreferredSize()));
			pnlFc10Totalizacao.add(txtFc10HorasExtrasDiur);
			txtFc10HorasExtrasDiur.setBounds(423, 70, 42, 20);

			// ---- label28 ----
			label28.setText("Horas extras noturnas");
			pnlFc10Totalizacao.add(label28);
			label28.setBounds(new Rectangle(new Point(313, 100), label28
					.getPreferredSize()));
			pnlFc10Totalizacao.add(txtFc10HorasExtrasNot);
			txtFc10HorasExtrasNot.setBounds(423, 94, 42, 20);

			// ---- label55 ----
			label55.setText("H. extras a compensar");
			pnlFc10Totalizacao.add(label55);
			label55.setBounds(new Rectangle(new Point(313, 124), label55
					.getPreferredSize()));
			pnlFc10Totalizacao.add(txtFc10HorasExtrasComp);
			txtFc10HorasExtrasComp.setBounds(423, 118, 42, 20);

			// ---- label30 ----
			label30.setText("Horas faltas");
			pnlFc10Totalizacao.add(label30);
			label30.setBounds(new Rectangle(new Point(313, 148), label30
					.getPreferredSize()));
			pnlFc10Totalizacao.add(txtFc10HorasFaltas);
			txtFc10HorasFaltas.setBounds(423, 142, 42, 20);

			// ---- label56 ----
			label56.setText("H. faltas a compensar");
			pnlFc10Totalizacao.add(label56);
			label56.setBounds(new Rectangle(new Point(313, 172), label56
					.getPreferredSize()));
			pnlFc10Totalizacao.add(txtFc10HorasFaltasComp);
			txtFc10HorasFaltasComp.setBounds(423, 166, 42, 20);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlFc10Totalizacao.getComponentCount(); i++) {
				Rectangle bounds = pnlFc10Totalizacao.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlFc10Totalizacao.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlFc10Totalizacao.setMinimumSize(preferredSize);
			pnlFc10Totalizacao.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlFc10Totalizacao);
		pnlFc10Totalizacao.setBounds(480, 48, 472, 195);

		// ---- btnTotalizar ----
		btnTotalizar.setText("Totalizar");
		btnTotalizar.setMnemonic('T');
		btnTotalizar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnTotalizarActionPerformed(e);
			}
		});
		contentPane.add(btnTotalizar);
		btnTotalizar.setBounds(859, 368, 91, 23);

		// ---- label31 ----
		label31.setText("Apontamento");
		contentPane.add(label31);
		label31.setBounds(new Rectangle(new Point(4, 375), label31
				.getPreferredSize()));

		// ---- label32 ----
		label32.setText("Consist\u00eancia");
		contentPane.add(label32);
		label32.setBounds(193, 375, 60, label32.getPreferredSize().height);

		// ---- cmbFc10apontamento ----
		cmbFc10apontamento.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				cmbFc10apontamentoItemStateChanged(e);
			}
		});
		contentPane.add(cmbFc10apontamento);
		cmbFc10apontamento.setBounds(76, 369, 97, 20);
		contentPane.add(cmbFc10consistencia);
		cmbFc10consistencia.setBounds(260, 369, 98, 20);

		// ======== pnlFolhaPagamento ========
		{
			pnlFolhaPagamento.setBorder(new TitledBorder(null,
					"Folha de Pagamento", TitledBorder.LEADING,
					TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
							Font.BOLD, 11)));
			pnlFolhaPagamento.setLayout(null);

			// ---- lblFc10folha0 ----
			lblFc10folha0.setText("Folha 0");
			pnlFolhaPagamento.add(lblFc10folha0);
			lblFc10folha0.setBounds(8, 23, 99, lblFc10folha0
					.getPreferredSize().height);

			// ---- lblFc10folha1 ----
			lblFc10folha1.setText("Folha 1");
			pnlFolhaPagamento.add(lblFc10folha1);
			lblFc10folha1.setBounds(8, 45, 99, lblFc10folha1
					.getPreferredSize().height);

			// ---- lblFc10folha2 ----
			lblFc10folha2.setText("Folha 2");
			pnlFolhaPagamento.add(lblFc10folha2);
			lblFc10folha2.setBounds(8, 67, 99, lblFc10folha2
					.getPreferredSize().height);

			// ---- lblFc10folha3 ----
			lblFc10folha3.setText("Folha 3");
			pnlFolhaPagamento.add(lblFc10folha3);
			lblFc10folha3.setBounds(8, 89, 99, lblFc10folha3
					.getPreferredSize().height);

			// ---- lblFc10folha4 ----
			lblFc10folha4.setText("Folha 4");
			pnlFolhaPagamento.add(lblFc10folha4);
			lblFc10folha4.setBounds(8, 111, 99, lblFc10folha4
					.getPreferredSize().height);

			// ---- lblFc10folha5 ----
			lblFc10folha5.setText("Folha 5");
			pnlFolhaPagamento.add(lblFc10folha5);
			lblFc10folha5.setBounds(8, 133, 99, lblFc10folha5
					.getPreferredSize().height);

			// ---- lblFc10folha6 ----
			lblFc10folha6.setText("Folha 6");
			pnlFolhaPagamento.add(lblFc10folha6);
			lblFc10folha6.setBounds(8, 155, 99, lblFc10folha6
					.getPreferredSize().height);

			// ---- lblFc10folha7 ----
			lblFc10folha7.setText("Folha 7");
			pnlFolhaPagamento.add(lblFc10folha7);
			lblFc10folha7.setBounds(8, 177, 99, lblFc10folha7
					.getPreferredSize().height);

			// ---- lblFc10folha8 ----
			lblFc10folha8.setText("Folha 8");
			pnlFolhaPagamento.add(lblFc10folha8);
			lblFc10folha8.setBounds(8, 199, 99, lblFc10folha8
					.getPreferredSize().height);

			// ---- lblFc10folha10 ----
			lblFc10folha10.setText("Folha 10");
			pnlFolhaPagamento.add(lblFc10folha10);
			lblFc10folha10.setBounds(487, 23, 105, lblFc10folha10
					.getPreferredSize().height);

			// ---- lblFc10folha11 ----
			lblFc10folha11.setText("Folha 11");
			pnlFolhaPagamento.add(lblFc10folha11);
			lblFc10folha11.setBounds(487, 45, 105, lblFc10folha11
					.getPreferredSize().height);

			// ---- lblFc10folha12 ----
			lblFc10folha12.setText("Folha 12");
			pnlFolhaPagamento.add(lblFc10folha12);
			lblFc10folha12.setBounds(487, 67, 105, lblFc10folha12
					.getPreferredSize().height);

			// ---- lblFc10folha13 ----
			lblFc10folha13.setText("Folha 13");
			pnlFolhaPagamento.add(lblFc10folha13);
			lblFc10folha13.setBounds(487, 89, 105, lblFc10folha13
					.getPreferredSize().height);

			// ---- lblFc10folha14 ----
			lblFc10folha14.setText("Folha 14");
			pnlFolhaPagamento.add(lblFc10folha14);
			lblFc10folha14.setBounds(487, 111, 105, lblFc10folha14
					.getPreferredSize().height);

			// ---- lblFc10folha15 ----
			lblFc10folha15.setText("Folha 15");
			pnlFolhaPagamento.add(lblFc10folha15);
			lblFc10folha15.setBounds(487, 133, 105, lblFc10folha15
					.getPreferredSize().height);

			// ---- lblFc10folha16 ----
			lblFc10folha16.setText("Folha 16");
			pnlFolhaPagamento.add(lblFc10folha16);
			lblFc10folha16.setBounds(487, 155, 105, lblFc10folha16
					.getPreferredSize().height);

			// ---- lblFc10folha17 ----
			lblFc10folha17.setText("Folha 17");
			pnlFolhaPagamento.add(lblFc10folha17);
			lblFc10folha17.setBounds(487, 177, 105, lblFc10folha17
					.getPreferredSize().height);

			// ---- lblFc10folha18 ----
			lblFc10folha18.setText("Folha 18");
			pnlFolhaPagamento.add(lblFc10folha18);
			lblFc10folha18.setBounds(487, 199, 105, lblFc10folha18
					.getPreferredSize().height);

			// ---- lblFc10folha19 ----
			lblFc10folha19.setText("Folha 19");
			pnlFolhaPagamento.add(lblFc10folha19);
			lblFc10folha19.setBounds(487, 221, 105, lblFc10folha19
					.getPreferredSize().height);
			pnlFolhaPagamento.add(txtFc10horaFolha00);
			txtFc10horaFolha00.setBounds(109, 17, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha01);
			txtFc10horaFolha01.setBounds(109, 39, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha02);
			txtFc10horaFolha02.setBounds(109, 61, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha03);
			txtFc10horaFolha03.setBounds(109, 83, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha04);
			txtFc10horaFolha04.setBounds(109, 105, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha05);
			txtFc10horaFolha05.setBounds(109, 127, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha06);
			txtFc10horaFolha06.setBounds(109, 149, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha07);
			txtFc10horaFolha07.setBounds(109, 171, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha08);
			txtFc10horaFolha08.setBounds(109, 193, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha09);
			txtFc10horaFolha09.setBounds(109, 215, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha10);
			txtFc10horaFolha10.setBounds(594, 17, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha11);
			txtFc10horaFolha11.setBounds(594, 39, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha12);
			txtFc10horaFolha12.setBounds(594, 61, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha13);
			txtFc10horaFolha13.setBounds(594, 83, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha14);
			txtFc10horaFolha14.setBounds(594, 105, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha15);
			txtFc10horaFolha15.setBounds(594, 127, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha16);
			txtFc10horaFolha16.setBounds(594, 149, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha17);
			txtFc10horaFolha17.setBounds(594, 171, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha18);
			txtFc10horaFolha18.setBounds(594, 193, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha19);
			txtFc10horaFolha19.setBounds(594, 215, 43, 20);

			// ---- nvgAb93eve00 ----
			nvgAb93eve00.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve00);
			nvgAb93eve00.setBounds(158, 17, 60, 20);

			// ---- nvgAb93eve01 ----
			nvgAb93eve01.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve01);
			nvgAb93eve01.setBounds(158, 39, 60, 20);

			// ---- nvgAb93eve02 ----
			nvgAb93eve02.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve02);
			nvgAb93eve02.setBounds(158, 61, 60, 20);

			// ---- nvgAb93eve03 ----
			nvgAb93eve03.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve03);
			nvgAb93eve03.setBounds(158, 83, 60, 20);

			// ---- nvgAb93eve04 ----
			nvgAb93eve04.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve04);
			nvgAb93eve04.setBounds(158, 105, 60, 20);

			// ---- nvgAb93eve05 ----
			nvgAb93eve05.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve05);
			nvgAb93eve05.setBounds(158, 127, 60, 20);

			// ---- nvgAb93eve06 ----
			nvgAb93eve06.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve06);
			nvgAb93eve06.setBounds(158, 149, 60, 20);

			// ---- nvgAb93eve07 ----
			nvgAb93eve07.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve07);
			nvgAb93eve07.setBounds(158, 171, 60, 20);

			// ---- nvgAb93eve08 ----
			nvgAb93eve08.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve08);
			nvgAb93eve08.setBounds(158, 193, 60, 20);

			// ---- nvgAb93eve09 ----
			nvgAb93eve09.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve09);
			nvgAb93eve09.setBounds(158, 215, 60, 20);

			// ---- nvgAb93eve10 ----
			nvgAb93eve10.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve10);
			nvgAb93eve10.setBounds(643, 17, 60, 20);

			// ---- nvgAb93eve11 ----
			nvgAb93eve11.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve11);
			nvgAb93eve11.setBounds(643, 39, 60, 20);

			// ---- nvgAb93eve12 ----
			nvgAb93eve12.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve12);
			nvgAb93eve12.setBounds(643, 61, 60, 20);

			// ---- nvgAb93eve13 ----
			nvgAb93eve13.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve13);
			nvgAb93eve13.setBounds(643, 83, 60, 20);

			// ---- nvgAb93eve14 ----
			nvgAb93eve14.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve14);
			nvgAb93eve14.setBounds(643, 105, 60, 20);

			// ---- nvgAb93eve15 ----
			nvgAb93eve15.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve15);
			nvgAb93eve15.setBounds(643, 127, 60, 20);

			// ---- nvgAb93eve16 ----
			nvgAb93eve16.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve16);
			nvgAb93eve16.setBounds(643, 149, 60, 20);

			// ---- nvgAb93eve17 ----
			nvgAb93eve17.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve17);
			nvgAb93eve17.setBounds(643, 171, 60, 20);

			// ---- nvgAb93eve18 ----
			nvgAb93eve18.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve18);
			nvgAb93eve18.setBounds(643, 193, 60, 20);

			// ---- nvgAb93eve19 ----
			nvgAb93eve19.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve19);
			nvgAb93eve19.setBounds(643, 215, 60, 20);

			// ---- lblAb93eve00 ----
			lblAb93eve00.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve00);
			lblAb93eve00.setBounds(221, 17, 219, 20);

			// ---- lblAb93eve01 ----
			lblAb93eve01.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve01);
			lblAb93eve01.setBounds(221, 39, 219, 20);

			// ---- lblAb93eve02 ----
			lblAb93eve02.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve02);
			lblAb93eve02.setBounds(221, 61, 219, 20);

			// ---- lblAb93eve03 ----
			lblAb93eve03.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve03);
			lblAb93eve03.setBounds(221, 83, 219, 20);

			// ---- lblAb93eve04 ----
			lblAb93eve04.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve04);
			lblAb93eve04.setBounds(221, 105, 219, 20);

			// ---- lblAb93eve05 ----
			lblAb93eve05.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve05);
			lblAb93eve05.setBounds(221, 127, 219, 20);

			// ---- lblAb93eve06 ----
			lblAb93eve06.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve06);
			lblAb93eve06.setBounds(221, 149, 219, 20);

			// ---- lblAb93eve07 ----
			lblAb93eve07.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve07);
			lblAb93eve07.setBounds(221, 171, 219, 20);

			// ---- lblAb93eve08 ----
			lblAb93eve08.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve08);
			lblAb93eve08.setBounds(221, 193, 219, 20);

			// ---- lblAb93eve09 ----
			lblAb93eve09.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve09);
			lblAb93eve09.setBounds(221, 215, 219, 20);

			// ---- lblAb93eve10 ----
			lblAb93eve10.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve10);
			lblAb93eve10.setBounds(706, 17, 219, 20);

			// ---- lblAb93eve11 ----
			lblAb93eve11.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve11);
			lblAb93eve11.setBounds(706, 39, 219, 20);

			// ---- lblAb93eve12 ----
			lblAb93eve12.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve12);
			lblAb93eve12.setBounds(706, 61, 219, 20);

			// ---- lblAb93eve13 ----
			lblAb93eve13.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve13);
			lblAb93eve13.setBounds(706, 83, 219, 20);

			// ---- lblAb93eve14 ----
			lblAb93eve14.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve14);
			lblAb93eve14.setBounds(706, 105, 219, 20);

			// ---- lblAb93eve15 ----
			lblAb93eve15.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve15);
			lblAb93eve15.setBounds(706, 127, 219, 20);

			// ---- lblAb93eve16 ----
			lblAb93eve16.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve16);
			lblAb93eve16.setBounds(706, 149, 219, 20);

			// ---- lblAb93eve17 ----
			lblAb93eve17.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve17);
			lblAb93eve17.setBounds(706, 171, 219, 20);

			// ---- lblAb93eve18 ----
			lblAb93eve18.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve18);
			lblAb93eve18.setBounds(706, 193, 219, 20);

			// ---- lblAb93eve19 ----
			lblAb93eve19.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve19);
			lblAb93eve19.setBounds(706, 215, 219, 20);

			// ---- lblFc10folha9 ----
			lblFc10folha9.setText("Folha 9");
			pnlFolhaPagamento.add(lblFc10folha9);
			lblFc10folha9.setBounds(8, 221, 99, lblFc10folha9
					.getPreferredSize().height);

			// ---- chkFolha00 ----
			chkFolha00.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha00);
			chkFolha00.setBounds(new Rectangle(new Point(445, 19), chkFolha00
					.getPreferredSize()));

			// ---- chkFolha01 ----
			chkFolha01.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha01);
			chkFolha01.setBounds(new Rectangle(new Point(445, 41), chkFolha01
					.getPreferredSize()));

			// ---- chkFolha02 ----
			chkFolha02.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha02);
			chkFolha02.setBounds(new Rectangle(new Point(445, 63), chkFolha02
					.getPreferredSize()));

			// ---- chkFolha03 ----
			chkFolha03.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha03);
			chkFolha03.setBounds(new Rectangle(new Point(445, 85), chkFolha03
					.getPreferredSize()));

			// ---- chkFolha04 ----
			chkFolha04.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha04);
			chkFolha04.setBounds(new Rectangle(new Point(445, 107), chkFolha04
					.getPreferredSize()));

			// ---- chkFolha05 ----
			chkFolha05.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha05);
			chkFolha05.setBounds(new Rectangle(new Point(445, 129), chkFolha05
					.getPreferredSize()));

			// ---- chkFolha06 ----
			chkFolha06.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha06);
			chkFolha06.setBounds(new Rectangle(new Point(445, 151), chkFolha06
					.getPreferredSize()));

			// ---- chkFolha07 ----
			chkFolha07.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha07);
			chkFolha07.setBounds(new Rectangle(new Point(445, 173), chkFolha07
					.getPreferredSize()));

			// ---- chkFolha08 ----
			chkFolha08.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha08);
			chkFolha08.setBounds(new Rectangle(new Point(445, 195), chkFolha08
					.getPreferredSize()));

			// ---- chkFolha09 ----
			chkFolha09.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha09);
			chkFolha09.setBounds(new Rectangle(new Point(445, 217), chkFolha09
					.getPreferredSize()));

			// ---- chkFolha10 ----
			chkFolha10.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha10);
			chkFolha10.setBounds(new Rectangle(new Point(930, 19), chkFolha10
					.getPreferredSize()));

			// ---- chkFolha11 ----
			chkFolha11.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha11);
			chkFolha11.setBounds(new Rectangle(new Point(930, 41), chkFolha11
					.getPreferredSize()));

			// ---- chkFolha12 ----
			chkFolha12.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha12);
			chkFolha12.setBounds(new Rectangle(new Point(930, 63), chkFolha12
					.getPreferredSize()));

			// ---- chkFolha13 ----
			chkFolha13.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha13);
			chkFolha13.setBounds(new Rectangle(new Point(930, 85), chkFolha13
					.getPreferredSize()));

			// ---- chkFolha14 ----
			chkFolha14.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha14);
			chkFolha14.setBounds(new Rectangle(new Point(930, 107), chkFolha14
					.getPreferredSize()));

			// ---- chkFolha15 ----
			chkFolha15.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha15);
			chkFolha15.setBounds(new Rectangle(new Point(930, 129), chkFolha15
					.getPreferredSize()));

			// ---- chkFolha16 ----
			chkFolha16.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha16);
			chkFolha16.setBounds(new Rectangle(new Point(930, 151), chkFolha16
					.getPreferredSize()));

			// ---- chkFolha18 ----
			chkFolha18.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha18);
			chkFolha18.setBounds(new Rectangle(new Point(930, 195), chkFolha18
					.getPreferredSize()));

			// ---- chkFolha19 ----
			chkFolha19.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha19);
			chkFolha19.setBounds(new Rectangle(new Point(930, 217), chkFolha19
					.getPreferredSize()));

			// ---- chkFolha17 ----
			chkFolha17.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha17);
			chkFolha17.setBounds(new Rectangle(new Point(930, 173), chkFolha17
					.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlFolhaPagamento.getComponentCount(); i++) {
				Rectangle bounds = pnlFolhaPagamento.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlFolhaPagamento.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlFolhaPagamento.setMinimumSize(preferredSize);
			pnlFolhaPagamento.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlFolhaPagamento);
		pnlFolhaPagamento.setBounds(0, 395, 952, 242);

		// ======== pnlTrabalhador2 ========
		{
			pnlTrabalhador2.setBorder(new TitledBorder(null,
					"Marca\u00e7\u00f5es do ponto", TitledBorder.LEADING,
					TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
							Font.BOLD, 11)));
			pnlTrabalhador2.setLayout(null);

			// ======== sprFc101s ========
			{
				sprFc101s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			}
			scrollPane1.setViewportView(sprFc101s);
			pnlTrabalhador2.add(scrollPane1);
			scrollPane1.setBounds(5, 15, 738, 100);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlTrabalhador2.getComponentCount(); i++) {
				Rectangle bounds = pnlTrabalhador2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlTrabalhador2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlTrabalhador2.setMinimumSize(preferredSize);
			pnlTrabalhador2.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlTrabalhador2);
		pnlTrabalhador2.setBounds(204, 242, 748, 120);

		// ======== pnlMarcacoesHorario ========
		{
			pnlMarcacoesHorario
					.setBorder(new TitledBorder(null,
							"Marca\u00e7\u00f5es da tabela de hor\u00e1rios",
							TitledBorder.LEADING,
							TitledBorder.DEFAULT_JUSTIFICATION, new Font(
									"Tahoma", Font.BOLD, 11)));
			pnlMarcacoesHorario.setLayout(null);

			// ---- label20 ----
			label20.setText("E1");
			pnlMarcacoesHorario.add(label20);
			label20.setBounds(new Rectangle(new Point(21, 20), label20
					.getPreferredSize()));

			// ---- txtEntrada1 ----
			txtEntrada1.setText("00:00");
			pnlMarcacoesHorario.add(txtEntrada1);
			txtEntrada1.setBounds(6, 35, 43, 20);

			// ---- label24 ----
			label24.setText("E3");
			pnlMarcacoesHorario.add(label24);
			label24.setBounds(new Rectangle(new Point(21, 60), label24
					.getPreferredSize()));

			// ---- txtEntrada3 ----
			txtEntrada3.setText("00:00");
			pnlMarcacoesHorario.add(txtEntrada3);
			txtEntrada3.setBounds(6, 75, 43, 20);

			// ---- txtSaida3 ----
			txtSaida3.setText("00:00");
			pnlMarcacoesHorario.add(txtSaida3);
			txtSaida3.setBounds(52, 75, 43, 20);

			// ---- label25 ----
			label25.setText("S3");
			pnlMarcacoesHorario.add(label25);
			label25.setBounds(new Rectangle(new Point(67, 60), label25
					.getPreferredSize()));

			// ---- txtSaida1 ----
			txtSaida1.setText("00:00");
			pnlMarcacoesHorario.add(txtSaida1);
			txtSaida1.setBounds(52, 35, 43, 20);

			// ---- label21 ----
			label21.setText("S1");
			pnlMarcacoesHorario.add(label21);
			label21.setBounds(new Rectangle(new Point(67, 20), label21
					.getPreferredSize()));

			// ---- label22 ----
			label22.setText("E2");
			pnlMarcacoesHorario.add(label22);
			label22.setBounds(new Rectangle(new Point(121, 20), label22
					.getPreferredSize()));

			// ---- txtEntrada2 ----
			txtEntrada2.setText("00:00");
			pnlMarcacoesHorario.add(txtEntrada2);
			txtEntrada2.setBounds(106, 35, 43, 20);

			// ---- label26 ----
			label26.setText("E4");
			pnlMarcacoesHorario.add(label26);
			label26.setBounds(new Rectangle(new Point(121, 60), label26
					.getPreferredSize()));

			// ---- txtEntrada4 ----
			txtEntrada4.setText("00:00");
			pnlMarcacoesHorario.add(txtEntrada4);
			txtEntrada4.setBounds(106, 75, 43, 20);

			// ---- txtSaida4 ----
			txtSaida4.setText("00:00");
			pnlMarcacoesHorario.add(txtSaida4);
			txtSaida4.setBounds(152, 75, 43, 20);

			// ---- label29 ----
			label29.setText("S4");
			pnlMarcacoesHorario.add(label29);
			label29.setBounds(new Rectangle(new Point(167, 60), label29
					.getPreferredSize()));

			// ---- txtSaida2 ----
			txtSaida2.setText("00:00");
			pnlMarcacoesHorario.add(txtSaida2);
			txtSaida2.setBounds(152, 35, 43, 20);

			// ---- label23 ----
			label23.setText("S2");
			pnlMarcacoesHorario.add(label23);
			label23.setBounds(new Rectangle(new Point(167, 20), label23
					.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlMarcacoesHorario.getComponentCount(); i++) {
				Rectangle bounds = pnlMarcacoesHorario.getComponent(i)
						.getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlMarcacoesHorario.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlMarcacoesHorario.setMinimumSize(preferredSize);
			pnlMarcacoesHorario.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlMarcacoesHorario);
		pnlMarcacoesHorario.setBounds(0, 242, 202, 120);

		// ---- label3 ----
		label3.setText("Observa\u00e7\u00f5es");
		contentPane.add(label3);
		label3.setBounds(378, 375, 67, label3.getPreferredSize().height);

		// ---- txtFc10Obs ----
		txtFc10Obs.setMaxLength(50);
		contentPane.add(txtFc10Obs);
		txtFc10Obs.setBounds(448, 369, 363, 20);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width,
					preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height,
					preferredSize.height);
		}
		Insets insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		pack();
		setLocationRelativeTo(getOwner());

		aa131dao = RootDAO.factory.getAa131DAO();
		ab891dao = RootDAO.factory.getAb891DAO();

		ab83BO = ProcessoMultitec.factory.getAb83BO();

		controleAb83Trab = new ControleDeNavegacao(
				Ab83.class, "LEFT JOIN Ab89 ON ab89id = ab83tabhor") {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer value) {
				if (getOperacao().equals("i"))
					return ParametrosWhere.createWhere(
							"ab83dtres IS NULL AND ab83sca = 1 "
									+ RootDAO.getWhereEmpresa("AND",
											Ab83.class, getIdClientServer()));
				else
					return ParametrosWhere.createWhere("ab83sca = 1 "
							+ RootDAO.getWhereEmpresa("AND", Ab83.class,
									getIdClientServer()));

			}

			@Override
			protected void preencherComponentes(Object[] vo, int modo) {
				super.preencherComponentes(vo, modo);

				Ab83 ab83 = (Ab83) controleAb83Trab.getObjeto();

				if (ab83 != null) {
					controleAb89Horario
							.setObjetoIdTextFieldNavegacao(ab83.getAb89() == null ? null
									: ab83.getAb89().getAb89id());
					int situacao = ab83BO.obterSituacaoDoTrabalhador(ab83);
					cmbFc10situacao.setSelectedIndex(situacao);
					controleAb20Cc.setObjetoIdTextFieldNavegacao(ab83.getAb20()
							.getAb20id());
					controleAb041Formula
							.setObjetoIdTextFieldNavegacao((ab83.getAb89() == null ? null
									: ab83.getAb89().getAb041() == null ? null
											: ab83.getAb89().getAb041()
													.getAb041id()));
					controleAb88DivHor
							.setObjetoIdTextFieldNavegacao(ab83.getAb88() == null ? null
									: ab83.getAb88().getAb88id());

					obterJornadaLiquida();
				}
			}
		};
		controleAb83Trab.adicionaComponente(nvgAb83trab, "ab83codigo");
		controleAb83Trab.adicionaComponente(nvgAb83nome, "ab83nome");
		controleAb83Trab.adicionaComponente(nvgAb83codaux, "ab83codaux");

		controleAb89Horario = new ControleDeNavegacao(Ab89.class);
		controleAb89Horario.adicionaComponente(nvgAb89horario, "ab89codigo");
		controleAb89Horario.adicionaComponente(lblAb89horario, "ab89nome");

		controleAb19TDia = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer value) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class,
								getIdClientServer()), "grupo",
						Integer.valueOf(63));
			}
		};
		controleAb19TDia.adicionaComponente(nvgAb19tdia, "ab19codigo");
		controleAb19TDia.adicionaComponente(lblAb19tdia, "ab19descr");

		controleAb20Cc = new ControleDeNavegacao(Ab20.class);
		controleAb20Cc.adicionaComponente(nvgAb20cc, "ab20codigo");
		controleAb20Cc.adicionaComponente(lblAb20cc, "ab20nome");

		controleAb95Afastamento = new ControleDeNavegacao(Ab95.class);
		controleAb95Afastamento.adicionaComponente(nvgAb95afast, "ab95codigo");
		controleAb95Afastamento.adicionaComponente(lblAb95afast, "ab95nome");

		controleAb041Formula = new ControleDeNavegacao(Ab041.class,
				"INNER JOIN Ab04 ON ab04id = ab041tipo") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer value) {
				return ParametrosWhere.createWhere("ab04tipo = :tipo "
						+ RootDAO.getWhereEmpresa("AND", Ab04.class,
								getIdClientServer()), "tipo",
						Integer.valueOf(5));
			}
		};
		controleAb041Formula.adicionaComponente(nvgAb041formula, "ab041nome");

		controleAb88DivHor = new ControleDeNavegacao(Ab88.class);
		controleAb88DivHor.adicionaComponente(nvgAb88Divhor, "ab88codigo");
		controleAb88DivHor.adicionaComponente(lblAb88Divhor, "ab88nome");

		sprFc101s.adicionaColuna(new ColunaHora().setNome("Hora Base")
				.setLarguraTexto(8));
		sprFc101s.adicionaColuna(
				new ColunaHora().setNome("Hora REP").setLarguraTexto(8)
						.setEditavel(false));
		sprFc101s.adicionaColuna(
				new ColunaComboBox(new Object[0], true, 1).setNome(
						"Classifica\u00e7\u00e3o").setLarguraTexto(15));
		sprFc101s.adicionaColuna(new ColunaCheckBox(false).setNome("PA")
				.setLarguraTexto(4));
		sprFc101s.adicionaColuna(new ColunaNavegacao().setNome("C\u00f3d")
				.setLarguraTexto(4));
		sprFc101s.adicionaColuna(new ColunaString(100).setNome("Justifica\u00e7\u00e3o")
				.setLarguraTexto(35));
		sprFc101s.adicionaColuna(new ColunaString(30)
				.setNome("N\u00famero de Fabrica\u00e7\u00e3o (REP)").setLarguraTexto(24));
		sprFc101s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));

		sprFc101s.configuraSpread();
		sprFc101s.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent event) {
				int rowIndex = event.getRow();
				// only rows without a REP time can be deleted
				if (sprFc101s.getValorTime(rowIndex, "Hora REP") == null) {
					return true;
				}
				return false;
			}
		});

		controleAb19Justifica = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer value) {
				return ParametrosWhere.createWhere("ab19grupo = 65 "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class,
								getIdClientServer()));
			}

		};
		controleAb19Justifica.adicionaComponente(sprFc101s, "ab19codigo",
				"C\u00f3d");
		controleAb19Justifica.adicionaComponente(sprFc101s, "ab19descr",
				"Justifica\u00e7\u00e3o");

		controleAb93eve00 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve00.adicionaComponente(nvgAb93eve00, "ab93codigo");
		controleAb93eve00.adicionaComponente(lblAb93eve00, "ab93nome");

		controleAb93eve01 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve01.adicionaComponente(nvgAb93eve01, "ab93codigo");
		controleAb93eve01.adicionaComponente(lblAb93eve01, "ab93nome");

		controleAb93eve02 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve02.adicionaComponente(nvgAb93eve02, "ab93codigo");
		controleAb93eve02.adicionaComponente(lblAb93eve02, "ab93nome");

		controleAb93eve03 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve03.adicionaComponente(nvgAb93eve03, "ab93codigo");
		controleAb93eve03.adicionaComponente(lblAb93eve03, "ab93nome");

		controleAb93eve04 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve04.adicionaComponente(nvgAb93eve04, "ab93codigo");
		controleAb93eve04.adicionaComponente(lblAb93eve04, "ab93nome");

		controleAb93eve05 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve05.adicionaComponente(nvgAb93eve05, "ab93codigo");
		controleAb93eve05.adicionaComponente(lblAb93eve05, "ab93nome");

		controleAb93eve06 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve06.adicionaComponente(nvgAb93eve06, "ab93codigo");
		controleAb93eve06.adicionaComponente(lblAb93eve06, "ab93nome");

		controleAb93eve07 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve07.adicionaComponente(nvgAb93eve07, "ab93codigo");
		controleAb93eve07.adicionaComponente(lblAb93eve07, "ab93nome");

		controleAb93eve08 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve08.adicionaComponente(nvgAb93eve08, "ab93codigo");
		controleAb93eve08.adicionaComponente(lblAb93eve08, "ab93nome");

		controleAb93eve09 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve09.adicionaComponente(nvgAb93eve09, "ab93codigo");
		controleAb93eve09.adicionaComponente(lblAb93eve09, "ab93nome");

		controleAb93eve10 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve10.adicionaComponente(nvgAb93eve10, "ab93codigo");
		controleAb93eve10.adicionaComponente(lblAb93eve10, "ab93nome");

		controleAb93eve11 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve11.adicionaComponente(nvgAb93eve11, "ab93codigo");
		controleAb93eve11.adicionaComponente(lblAb93eve11, "ab93nome");

		controleAb93eve12 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve12.adicionaComponente(nvgAb93eve12, "ab93codigo");
		controleAb93eve12.adicionaComponente(lblAb93eve12, "ab93nome");

		controleAb93eve13 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve13.adicionaComponente(nvgAb93eve13, "ab93codigo");
		controleAb93eve13.adicionaComponente(lblAb93eve13, "ab93nome");

		controleAb93eve14 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve14.adicionaComponente(nvgAb93eve14, "ab93codigo");
		controleAb93eve14.adicionaComponente(lblAb93eve14, "ab93nome");

		controleAb93eve15 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve15.adicionaComponente(nvgAb93eve15, "ab93codigo");
		controleAb93eve15.adicionaComponente(lblAb93eve15, "ab93nome");

		controleAb93eve16 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve16.adicionaComponente(nvgAb93eve16, "ab93codigo");
		controleAb93eve16.adicionaComponente(lblAb93eve16, "ab93nome");

		controleAb93eve17 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve17.adicionaComponente(nvgAb93eve17, "ab93codigo");
		controleAb93eve17.adicionaComponente(lblAb93eve17, "ab93nome");

		controleAb93eve18 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve18.adicionaComponente(nvgAb93eve18, "ab93codigo");
		controleAb93eve18.adicionaComponente(lblAb93eve18, "ab93nome");

		controleAb93eve19 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve19.adicionaComponente(nvgAb93eve19, "ab93codigo");
		controleAb93eve19.adicionaComponente(lblAb93eve19, "ab93nome");

		txtFc10data.setExibeDefault(true);

		super.setComponenteFocoDefault(nvgAb83trab);
		super.setFocusOrder(nvgAb83trab, nvgAb83nome, nvgAb83codaux, txtFc10data,
				txtFc10jornLiquidaHor, nvgAb89horario, nvgAb19tdia,
				cmbFc10situacao, nvgAb20cc, nvgAb95afast, nvgAb041formula,
				nvgAb88Divhor, txtFc10JornadaBruta, txtFc10VarPositiva,
				txtFc10VarNegativa, txtFc10JornadaLiquida, txtFc10Divisao0,
				txtFc10Divisao1, txtFc10Divisao2, txtFc10Divisao3,
				txtFc10Divisao4, txtFc10Complemento0, txtFc10Complemento1,
				txtFc10Complemento2, txtFc10Complemento3, txtFc10Complemento4,
				txtFc10HorasDiurnas, txtFc10HorasNoturnas,
				txtFc10HorasExtrasDiur, txtFc10HorasExtrasNot,
				txtFc10HorasExtrasComp, txtFc10HorasFaltas,
				txtFc10HorasFaltasComp, cmbFc10apontamento,
				cmbFc10consistencia, txtFc10Obs, btnTotalizar,
				txtFc10horaFolha00, nvgAb93eve00, txtFc10horaFolha01,
				nvgAb93eve01, txtFc10horaFolha02, nvgAb93eve02,
				txtFc10horaFolha03, nvgAb93eve03, txtFc10horaFolha04,
				nvgAb93eve04, txtFc10horaFolha05, nvgAb93eve05,
				txtFc10horaFolha06, nvgAb93eve06, txtFc10horaFolha07,
				nvgAb93eve07, txtFc10horaFolha08, nvgAb93eve08,
				txtFc10horaFolha09, nvgAb93eve09, txtFc10horaFolha10,
				nvgAb93eve10, txtFc10horaFolha11, nvgAb93eve11,
				txtFc10horaFolha12, nvgAb93eve12, txtFc10horaFolha13,
				nvgAb93eve13, txtFc10horaFolha14, nvgAb93eve14,
				txtFc10horaFolha15, nvgAb93eve15, txtFc10horaFolha16,
				nvgAb93eve16, txtFc10horaFolha17, nvgAb93eve17,
				txtFc10horaFolha18, nvgAb93eve18, txtFc10horaFolha19,
				nvgAb93eve19);
	}

}
