/*
 * Builds a Swing dialog that collects filters for a work-hours control file and passes them to
 * SCA2103BO.gerarACJEF when Gerar is pressed. initComponents lays out six titled panels at fixed
 * positions, then creates ControleDeNavegacao objects that tie each code field to its name label
 * and entity class. The two Ab83 controllers build their lookup filter from the worker-type
 * checkboxes on every call, so toggling a checkbox runs ControleDeNavegacao.inicialFinal on that
 * start/end pair again. btnGerarActionPerformed asks for confirmation, reads every field inside a
 * MultitecSwingThread and closes the dialog only when that run returns true. obterTipoTrabalhador
 * and obterSituacaoTrabalhador turn checkbox states into integer code lists, and an empty
 * selection becomes every code.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA2103BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;

/**
 * Extends TelaProcesso, which supplies the windowLoad hook overridden below and the setTitle,
 * setComponenteFocoInicial, setFocusOrder and dispose calls used through super.
 */
public class SCA2103 extends TelaProcesso {
	
	/**
	 * Fields are grouped by panel. panel2 holds the worker range and type checkboxes, panel3 the
	 * cost-centre range, panel6 the situation checkboxes, panel1 the period, panel4 the export
	 * name and folder, and panel5 the four event rows. Names ending in Ini and Fim are the start
	 * and end of a range.
	 */
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	/**
	 * btlAb83 receives both Ab83 controllers in initComponents, and its getWhereInicialFinal
	 * result is the worker filter handed to gerarACJEF.
	 */
	private ButtonList btlAb83;
	private CheckBox chkAb83Trabalhador;
	private CheckBox chkAb83Autonomo;
	private CheckBox chkAb83Labore;
	private CheckBox chkAb83Terceiros;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	/**
	 * btlAb20 plays the same role for the cost-centre range and supplies the second argument of
	 * gerarACJEF.
	 */
	private ButtonList btlAb20;
	private Panel panel6;
	private CheckBox chkSitTrabalhando;
	private CheckBox chkSitFerias;
	private CheckBox chkSitAfastado;
	private Panel panel1;
	private Label label7;
	private Label label8;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel panel4;
	private Label label6;
	private TextFieldString txtNomeArq;
	private Label label5;
	private TextFieldArquivo txtLocalGeraArq;
	private Panel panel5;
	/**
	 * The event rows are numbered 00 to 03. The code field, name label, controller and
	 * Diurno/Noturno pair that share a suffix belong together and keep that index in the arguments
	 * and in listaModalidades built in btnGerarActionPerformed.
	 */
	private TextFieldNavegacao nvgAb93eve00;
	private TextFieldNavegacao nvgAb93eve01;
	private TextFieldNavegacao nvgAb93eve02;
	private TextFieldNavegacao nvgAb93eve03;
	private Label lblAb93eve03;
	private Label lblAb93eve02;
	private Label lblAb93eve01;
	private Label lblAb93eve00;
	private RadioButton rdoDiurno00;
	private RadioButton rdoNoturno00;
	private RadioButton rdoDiurno01;
	private RadioButton rdoNoturno01;
	private RadioButton rdoDiurno02;
	private RadioButton rdoNoturno02;
	private RadioButton rdoDiurno03;
	private RadioButton rdoNoturno03;
	private Button btnGerar;
	
	/**
	 * Each controller joins a code field to a name label for one entity class. The Ini/Fim pairs
	 * feed their ButtonList and inicialFinal.
	 */
	private ControleDeNavegacao controleAb83Ini;
	private ControleDeNavegacao controleAb83Fim;
	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fim;
	
	/**
	 * These four controllers are only read through getObjeto when the file is generated, one per
	 * event row.
	 */
	private ControleDeNavegacao controleAb93eve00;
	private ControleDeNavegacao controleAb93eve01;
	private ControleDeNavegacao controleAb93eve02;
	private ControleDeNavegacao controleAb93eve03;

	/**
	 * Sets the title and then builds the widgets. Every component field stays null until
	 * initComponents has run, so nothing here may touch a field before that call.
	 */
	public SCA2103(Frame parent) {
		super(parent);
		super.setTitle("SCA2103 - Arquivo de Controle de Jornada p/ Efeitos Fiscais");
		initComponents();
	}
	
	/**
	 * Creates all components first, then places them with null layouts, so each child needs
	 * explicit bounds. Under a null layout a child added without setBounds keeps a zero size and
	 * does not show. Button groups and navigation controllers are set up after pack, which needs
	 * only the bounds.
	 */
	private void initComponents() {

		this.panel2 = new Panel();
		this.nvgAb83trabIni = new TextFieldNavegacao();
		this.nvgAb83trabFim = new TextFieldNavegacao();
		this.label1 = new Label();
		this.label2 = new Label();
		this.lblAb83nomeIni = new Label();
		this.lblAb83nomeFim = new Label();
		this.btlAb83 = new ButtonList();
		this.chkAb83Trabalhador = new CheckBox();
		this.chkAb83Autonomo = new CheckBox();
		this.chkAb83Labore = new CheckBox();
		this.chkAb83Terceiros = new CheckBox();
		this.panel3 = new Panel();
		this.nvgAb20ccIni = new TextFieldNavegacao();
		this.nvgAb20ccFim = new TextFieldNavegacao();
		this.label3 = new Label();
		this.label4 = new Label();
		this.lblAb20nomeIni = new Label();
		this.lblAb20nomeFim = new Label();
		this.btlAb20 = new ButtonList();
		this.panel6 = new Panel();
		this.chkSitTrabalhando = new CheckBox();
		this.chkSitFerias = new CheckBox();
		this.chkSitAfastado = new CheckBox();
		this.panel1 = new Panel();
		this.label7 = new Label();
		this.label8 = new Label();
		this.txtDataInicial = new TextFieldData();
		this.txtDataFinal = new TextFieldData();
		this.panel4 = new Panel();
		this.label6 = new Label();
		this.txtNomeArq = new TextFieldString();
		this.label5 = new Label();
		this.txtLocalGeraArq = new TextFieldArquivo();
		this.panel5 = new Panel();
		this.nvgAb93eve00 = new TextFieldNavegacao();
		this.nvgAb93eve01 = new TextFieldNavegacao();
		this.nvgAb93eve02 = new TextFieldNavegacao();
		this.nvgAb93eve03 = new TextFieldNavegacao();
		this.lblAb93eve03 = new Label();
		this.lblAb93eve02 = new Label();
		this.lblAb93eve01 = new Label();
		this.lblAb93eve00 = new Label();
		this.rdoDiurno00 = new RadioButton();
		this.rdoNoturno00 = new RadioButton();
		this.rdoDiurno01 = new RadioButton();
		this.rdoNoturno01 = new RadioButton();
		this.rdoDiurno02 = new RadioButton();
		this.rdoNoturno02 = new RadioButton();
		this.rdoDiurno03 = new RadioButton();
		this.rdoNoturno03 = new RadioButton();
		this.btnGerar = new Button();
		Container contentPane1 = getContentPane();
		// A null layout on the content pane means every panel and the Gerar button carry absolute
		// bounds, set below.
		contentPane1.setLayout(null);
		this.panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel2.setLayout(null);
		this.nvgAb83trabIni.setText(" ");
		this.nvgAb83trabIni.setMaxLength(10);
		this.panel2.add(this.nvgAb83trabIni);
		// The height comes from the field's preferred size, so only the width, 99, is fixed here.
		this.nvgAb83trabIni.setBounds(40, 17, 99, this.nvgAb83trabIni.getPreferredSize().height);
		this.nvgAb83trabFim.setMaxLength(10);
		this.panel2.add(this.nvgAb83trabFim);
		this.nvgAb83trabFim.setBounds(40, 42, 99, this.nvgAb83trabFim.getPreferredSize().height);
		this.label1.setText("Inicial");
		this.panel2.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(7, 23), this.label1.getPreferredSize()));
		this.label2.setText("Final");
		this.panel2.add(this.label2);
		this.label2.setBounds(new Rectangle(new Point(7, 48), this.label2.getPreferredSize()));
		this.lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel2.add(this.lblAb83nomeIni);
		this.lblAb83nomeIni.setBounds(142, 17, 271, 20);
		this.lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel2.add(this.lblAb83nomeFim);
		this.lblAb83nomeFim.setBounds(142, 42, 271, 20);
		this.panel2.add(this.btlAb83);
		this.btlAb83.setBounds(419, 23, 40, 33);
		this.chkAb83Trabalhador.setText("Trabalhador");
		this.chkAb83Trabalhador.setSelectDefault(true);
		// All four type checkboxes share this one handler. Any change of worker type therefore
		// runs the lookup for the start/end pair again. A new type checkbox needs the same
		// listener and a branch in obterTipoTrabalhador.
		this.chkAb83Trabalhador.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						chkAb83TrabalhadorItemStateChanged(e);
					}
				});
		this.panel2.add(this.chkAb83Trabalhador);
		this.chkAb83Trabalhador.setBounds(7, 68, 92, 18);
		this.chkAb83Autonomo.setText("Aut\u00f4nomo");
		this.chkAb83Autonomo.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						chkAb83TrabalhadorItemStateChanged(e);
					}
				});
		this.panel2.add(this.chkAb83Autonomo);
		this.chkAb83Autonomo.setBounds(125, 68, 83, 18);
		this.chkAb83Labore.setText("Pr\u00f3-labore");
		this.chkAb83Labore.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						chkAb83TrabalhadorItemStateChanged(e);
					}
				});
		this.panel2.add(this.chkAb83Labore);
		this.chkAb83Labore.setBounds(236, 68, 84, 18);
		this.chkAb83Terceiros.setText("Terceiros");
		this.chkAb83Terceiros.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						chkAb83TrabalhadorItemStateChanged(e);
					}
				});
		this.panel2.add(this.chkAb83Terceiros);
		this.chkAb83Terceiros.setBounds(348, 68, 78, 18);
		// Preferred size is the furthest right and bottom edge of any child plus the right and
		// bottom insets. For panel2 the widest child is btlAb83 at 419+40=459, and the checkboxes
		// reach at least 68+18=86 down. The same loop is repeated for every panel and the content
		// pane.
		Dimension preferredSize2 = new Dimension();
		for (int i = 0; i < this.panel2.getComponentCount(); i++) {
			Rectangle bounds2 = this.panel2.getComponent(i).getBounds();
			preferredSize2.width = Math.max(bounds2.x + bounds2.width, preferredSize2.width);
			preferredSize2.height = Math.max(bounds2.y + bounds2.height, preferredSize2.height);
		}
		Insets insets2 = this.panel2.getInsets();
		preferredSize2.width += insets2.right;
		preferredSize2.height += insets2.bottom;
		this.panel2.setMinimumSize(preferredSize2);
		this.panel2.setPreferredSize(preferredSize2);
		contentPane1.add(this.panel2);
		// Explicit bounds decide what is shown under the null content-pane layout. The panel
		// appears at 469 by 94 whatever preferredSize2 came to.
		this.panel2.setBounds(1, 0, 469, 94);
		this.panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel3.setLayout(null);
		this.nvgAb20ccIni.setMaxLength(7);
		this.panel3.add(this.nvgAb20ccIni);
		this.nvgAb20ccIni.setBounds(40, 18, 80, this.nvgAb20ccIni.getPreferredSize().height);
		this.nvgAb20ccFim.setMaxLength(7);
		this.panel3.add(this.nvgAb20ccFim);
		this.nvgAb20ccFim.setBounds(40, 43, 80, this.nvgAb20ccFim.getPreferredSize().height);
		this.label3.setText("Inicial");
		this.panel3.add(this.label3);
		this.label3.setBounds(new Rectangle(new Point(7, 24), this.label3.getPreferredSize()));
		this.label4.setText("Final");
		this.panel3.add(this.label4);
		this.label4.setBounds(new Rectangle(new Point(7, 49), this.label4.getPreferredSize()));
		this.lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel3.add(this.lblAb20nomeIni);
		this.lblAb20nomeIni.setBounds(123, 18, 290, 20);
		this.lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel3.add(this.lblAb20nomeFim);
		this.lblAb20nomeFim.setBounds(123, 43, 290, 20);
		this.panel3.add(this.btlAb20);
		this.btlAb20.setBounds(419, 23, 40, 33);
		Dimension preferredSize3 = new Dimension();
		for (int i = 0; i < this.panel3.getComponentCount(); i++) {
			Rectangle bounds3 = this.panel3.getComponent(i).getBounds();
			preferredSize3.width = Math.max(bounds3.x + bounds3.width, preferredSize3.width);
			preferredSize3.height = Math.max(bounds3.y + bounds3.height, preferredSize3.height);
		}
		Insets insets3 = this.panel3.getInsets();
		preferredSize3.width += insets3.right;
		preferredSize3.height += insets3.bottom;
		this.panel3.setMinimumSize(preferredSize3);
		this.panel3.setPreferredSize(preferredSize3);
		contentPane1.add(this.panel3);
		// Panels are stacked by hand, each y being the previous y plus its height: 0+94=94 here,
		// then 94+73=167, then 167+40=207. Changing one panel's height means moving every panel
		// below it.
		this.panel3.setBounds(1, 94, 469, 73);
		this.panel6.setBorder(new TitledBorder(null, "Situa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel6.setLayout(null);
		this.chkSitTrabalhando.setText("Trabalhando");
		this.chkSitTrabalhando.setSelectDefault(true);
		this.panel6.add(this.chkSitTrabalhando);
		this.chkSitTrabalhando.setBounds(new Rectangle(new Point(7, 16), this.chkSitTrabalhando.getPreferredSize()));
		this.chkSitFerias.setText("Em f\u00e9rias");
		this.panel6.add(this.chkSitFerias);
		this.chkSitFerias.setBounds(new Rectangle(new Point(213, 16), this.chkSitFerias.getPreferredSize()));
		this.chkSitAfastado.setText("Afastado");
		this.panel6.add(this.chkSitAfastado);
		this.chkSitAfastado.setBounds(new Rectangle(new Point(400, 16), this.chkSitAfastado.getPreferredSize()));
		Dimension preferredSize4 = new Dimension();
		for (int i = 0; i < this.panel6.getComponentCount(); i++) {
			Rectangle bounds4 = this.panel6.getComponent(i).getBounds();
			preferredSize4.width = Math.max(bounds4.x + bounds4.width, preferredSize4.width);
			preferredSize4.height = Math.max(bounds4.y + bounds4.height, preferredSize4.height);
		}
		Insets insets4 = this.panel6.getInsets();
		preferredSize4.width += insets4.right;
		preferredSize4.height += insets4.bottom;
		this.panel6.setMinimumSize(preferredSize4);
		this.panel6.setPreferredSize(preferredSize4);
		contentPane1.add(this.panel6);
		this.panel6.setBounds(1, 167, 469, 40);
		this.panel1.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel1.setLayout(null);
		this.label7.setText("Inicial");
		this.panel1.add(this.label7);
		this.label7.setBounds(8, 31, 27, 14);
		this.label8.setText("Final");
		this.panel1.add(this.label8);
		this.label8.setBounds(8, 62, 22, 14);
		// The period defaults span 01/01/1900 to 31/12/2099. An untouched period therefore covers
		// any date in that range; setExibeDefault is turned on for both fields further down.
		this.txtDataInicial.setText("01/01/1900");
		this.panel1.add(this.txtDataInicial);
		this.txtDataInicial.setBounds(40, 24, 100, this.txtDataInicial.getPreferredSize().height);
		this.txtDataFinal.setText("31/12/2099");
		this.panel1.add(this.txtDataFinal);
		this.txtDataFinal.setBounds(40, 55, 100, this.txtDataFinal.getPreferredSize().height);
		Dimension preferredSize5 = new Dimension();
		for (int i = 0; i < this.panel1.getComponentCount(); i++) {
			Rectangle bounds5 = this.panel1.getComponent(i).getBounds();
			preferredSize5.width = Math.max(bounds5.x + bounds5.width, preferredSize5.width);
			preferredSize5.height = Math.max(bounds5.y + bounds5.height, preferredSize5.height);
		}
		Insets insets5 = this.panel1.getInsets();
		preferredSize5.width += insets5.right;
		preferredSize5.height += insets5.bottom;
		this.panel1.setMinimumSize(preferredSize5);
		this.panel1.setPreferredSize(preferredSize5);
		contentPane1.add(this.panel1);
		// panel1 and panel4 share the row at y=207. panel1 ends at 1+150=151 and panel4 starts at
		// 153, so widening panel1 means moving panel4.
		this.panel1.setBounds(1, 207, 150, 85);
		this.panel4.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel4.setLayout(null);
		this.label6.setText("Nome do arquivo");
		this.panel4.add(this.label6);
		this.label6.setBounds(new Rectangle(new Point(7, 22), this.label6.getPreferredSize()));
		this.panel4.add(this.txtNomeArq);
		this.txtNomeArq.setBounds(92, 15, 217, this.txtNomeArq.getPreferredSize().height);
		this.label5.setText("Local para gerar o arquivo TXT");
		this.panel4.add(this.label5);
		this.label5.setBounds(new Rectangle(new Point(7, 41), this.label5.getPreferredSize()));
		this.panel4.add(this.txtLocalGeraArq);
		this.txtLocalGeraArq.setBounds(7, 56, 302, this.txtLocalGeraArq.getPreferredSize().height);
		Dimension preferredSize6 = new Dimension();
		for (int i = 0; i < this.panel4.getComponentCount(); i++) {
			Rectangle bounds6 = this.panel4.getComponent(i).getBounds();
			preferredSize6.width = Math.max(bounds6.x + bounds6.width, preferredSize6.width);
			preferredSize6.height = Math.max(bounds6.y + bounds6.height, preferredSize6.height);
		}
		Insets insets6 = this.panel4.getInsets();
		preferredSize6.width += insets6.right;
		preferredSize6.height += insets6.bottom;
		this.panel4.setMinimumSize(preferredSize6);
		this.panel4.setPreferredSize(preferredSize6);
		contentPane1.add(this.panel4);
		this.panel4.setBounds(153, 207, 317, 85);
		this.panel5.setBorder(new TitledBorder(null, "Eventos para modalidade da hora extra", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel5.setLayout(null);
		this.nvgAb93eve00.setMaxLength(4);
		this.panel5.add(this.nvgAb93eve00);
		this.nvgAb93eve00.setBounds(8, 17, 60, 20);
		this.nvgAb93eve01.setMaxLength(4);
		this.panel5.add(this.nvgAb93eve01);
		this.nvgAb93eve01.setBounds(8, 42, 60, 20);
		this.nvgAb93eve02.setMaxLength(4);
		this.panel5.add(this.nvgAb93eve02);
		this.nvgAb93eve02.setBounds(8, 67, 60, 20);
		this.nvgAb93eve03.setMaxLength(4);
		this.panel5.add(this.nvgAb93eve03);
		this.nvgAb93eve03.setBounds(8, 92, 60, 20);
		this.lblAb93eve03.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel5.add(this.lblAb93eve03);
		this.lblAb93eve03.setBounds(71, 92, 264, 20);
		this.lblAb93eve02.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel5.add(this.lblAb93eve02);
		this.lblAb93eve02.setBounds(71, 67, 264, 20);
		this.lblAb93eve01.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel5.add(this.lblAb93eve01);
		this.lblAb93eve01.setBounds(71, 42, 264, 20);
		this.lblAb93eve00.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel5.add(this.lblAb93eve00);
		this.lblAb93eve00.setBounds(71, 17, 264, 20);
		this.rdoDiurno00.setText("Diurno");
		this.rdoDiurno00.setSelectDefault(true);
		// Each Diurno button starts selected. With the ButtonGroups added below, every row holds
		// exactly one choice from the start.
		this.rdoDiurno00.setSelected(true);
		this.panel5.add(this.rdoDiurno00);
		this.rdoDiurno00.setBounds(345, 18, 49, 18);
		this.rdoNoturno00.setText("Noturno");
		this.panel5.add(this.rdoNoturno00);
		this.rdoNoturno00.setBounds(405, 18, 57, 18);
		this.rdoDiurno01.setText("Diurno");
		this.rdoDiurno01.setSelectDefault(true);
		this.rdoDiurno01.setSelected(true);
		this.panel5.add(this.rdoDiurno01);
		this.rdoDiurno01.setBounds(345, 43, 49, 18);
		this.rdoNoturno01.setText("Noturno");
		this.panel5.add(this.rdoNoturno01);
		this.rdoNoturno01.setBounds(405, 43, 57, 18);
		this.rdoDiurno02.setText("Diurno");
		this.rdoDiurno02.setSelectDefault(true);
		this.rdoDiurno02.setSelected(true);
		this.panel5.add(this.rdoDiurno02);
		this.rdoDiurno02.setBounds(345, 68, 49, 18);
		this.rdoNoturno02.setText("Noturno");
		this.panel5.add(this.rdoNoturno02);
		this.rdoNoturno02.setBounds(405, 68, 57, 18);
		this.rdoDiurno03.setText("Diurno");
		this.rdoDiurno03.setSelectDefault(true);
		this.rdoDiurno03.setSelected(true);
		this.panel5.add(this.rdoDiurno03);
		this.rdoDiurno03.setBounds(345, 93, 49, 18);
		this.rdoNoturno03.setText("Noturno");
		this.panel5.add(this.rdoNoturno03);
		this.rdoNoturno03.setBounds(405, 93, 57, 18);
		Dimension preferredSize7 = new Dimension();
		for (int i = 0; i < this.panel5.getComponentCount(); i++) {
			Rectangle bounds7 = this.panel5.getComponent(i).getBounds();
			preferredSize7.width = Math.max(bounds7.x + bounds7.width, preferredSize7.width);
			preferredSize7.height = Math.max(bounds7.y + bounds7.height, preferredSize7.height);
		}
		Insets insets7 = this.panel5.getInsets();
		preferredSize7.width += insets7.right;
		preferredSize7.height += insets7.bottom;
		this.panel5.setMinimumSize(preferredSize7);
		this.panel5.setPreferredSize(preferredSize7);
		contentPane1.add(this.panel5);
		// panel5 sits at 293, just below the shared row that ends at 207+85=292, and ends at 415,
		// two pixels above Gerar at 417.
		this.panel5.setBounds(1, 293, 469, 122);
		this.btnGerar.setText("Gerar");
		this.btnGerar.setMnemonic('G');
		this.btnGerar.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnGerarActionPerformed(e);
					}
				});
		contentPane1.add(this.btnGerar);
		this.btnGerar.setBounds(385, 417, 83, 30);
		// For the content pane the children reach 1+469=470 wide and Gerar's bottom at 417+30=447,
		// so the preferred size is 470 by 447 plus the right and bottom insets. pack sizes the
		// window from it.
		Dimension preferredSize8 = new Dimension();
		for (int i = 0; i < contentPane1.getComponentCount(); i++) {
			Rectangle bounds8 = contentPane1.getComponent(i).getBounds();
			preferredSize8.width = Math.max(bounds8.x + bounds8.width, preferredSize8.width);
			preferredSize8.height = Math.max(bounds8.y + bounds8.height, preferredSize8.height);
		}
		Insets insets8 = contentPane1.getInsets();
		preferredSize8.width += insets8.right;
		preferredSize8.height += insets8.bottom;
		contentPane1.setMinimumSize(preferredSize8);
		contentPane1.setPreferredSize(preferredSize8);
		// pack must follow the preferred-size step, and setLocationRelativeTo follows pack so that
		// placing the window uses its final size.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Each ButtonGroup makes its Diurno/Noturno pair exclusive. That is why
		// btnGerarActionPerformed can treat an unselected Diurno as Noturno.
		ButtonGroup grpEve00 = new ButtonGroup();
		grpEve00.add(this.rdoDiurno00);
		grpEve00.add(this.rdoNoturno00);
		
		ButtonGroup grpEve01 = new ButtonGroup();
		grpEve01.add(this.rdoDiurno01);
		grpEve01.add(this.rdoNoturno01);
		
		ButtonGroup grpEve02 = new ButtonGroup();
		grpEve02.add(this.rdoDiurno02);
		grpEve02.add(this.rdoNoturno02);
		
		ButtonGroup grpEve03 = new ButtonGroup();
		grpEve03.add(this.rdoDiurno03);
		grpEve03.add(this.rdoNoturno03);
		
		// The anonymous subclass overrides getWhereNavegacao, so every lookup calls
		// obterTipoTrabalhador again and follows the current checkboxes. That list is never empty,
		// so the IN (:tipo) clause always gets values. The fixed conditions are joined to
		// RootDAO.getWherePadrao's result for Ab83 and this screen's client-server id, and the
		// space after '= 1' keeps the two apart.
		this.controleAb83Ini = new ControleDeNavegacao(Ab83.class){
			public ParametrosWhere getWhereNavegacao(Integer tipoAcao) {
				final List<Integer> lstTipoTrab = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) AND ab83sca = 1 " + RootDAO.getWherePadrao("AND", Ab83.class,  
					SCA2103.this.getIdClientServer()), "tipo", lstTipoTrab);
			}
		};
		this.controleAb83Ini.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
		this.controleAb83Ini.adicionaComponente(this.lblAb83nomeIni, "ab83nome");
		
		// Repeats the same filter so that both ends of the worker range search the same set.
		this.controleAb83Fim = new ControleDeNavegacao(Ab83.class){
			public ParametrosWhere getWhereNavegacao(Integer tipoAcao) {
				final List<Integer> lstTipoTrab = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) AND ab83sca = 1 " + RootDAO.getWherePadrao("AND", Ab83.class,  
					SCA2103.this.getIdClientServer()), "tipo", lstTipoTrab);
			}
		};
		this.controleAb83Fim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
		this.controleAb83Fim.adicionaComponente(this.lblAb83nomeFim, "ab83nome");
		
		this.btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{
			"ab83codigo;C\u00f3digo", "ab83nome;Nome"}, this.controleAb83Ini, this.controleAb83Fim);
		// The Ab20 and Ab93 controllers use the plain ControleDeNavegacao with no overridden
		// filter, so no checkbox narrows their lookups.
		this.controleAb20Ini = new ControleDeNavegacao(Ab20.class);
		this.controleAb20Ini.adicionaComponente(this.nvgAb20ccIni, "ab20codigo");
		this.controleAb20Ini.adicionaComponente(this.lblAb20nomeIni, "ab20nome");
		
		this.controleAb20Fim = new ControleDeNavegacao(Ab20.class);
		this.controleAb20Fim.adicionaComponente(this.nvgAb20ccFim, "ab20codigo");
		this.controleAb20Fim.adicionaComponente(this.lblAb20nomeFim, "ab20nome");
		
		this.btlAb20.configurarButtonList(this, "Centro de custo", new String[]{
			"ab20codigo;C\u00f3digo", "ab20nome;Nome"}, this.controleAb20Ini, this.controleAb20Fim);
		
		this.controleAb93eve00 = new ControleDeNavegacao(Ab93.class);
		this.controleAb93eve00.adicionaComponente(this.nvgAb93eve00, "ab93codigo");
		this.controleAb93eve00.adicionaComponente(this.lblAb93eve00, "ab93nome");
		
		this.controleAb93eve01 = new ControleDeNavegacao(Ab93.class);
		this.controleAb93eve01.adicionaComponente(this.nvgAb93eve01, "ab93codigo");
		this.controleAb93eve01.adicionaComponente(this.lblAb93eve01, "ab93nome");
		
		this.controleAb93eve02 = new ControleDeNavegacao(Ab93.class);
		this.controleAb93eve02.adicionaComponente(this.nvgAb93eve02, "ab93codigo");
		this.controleAb93eve02.adicionaComponente(this.lblAb93eve02, "ab93nome");
		
		this.controleAb93eve03 = new ControleDeNavegacao(Ab93.class);
		this.controleAb93eve03.adicionaComponente(this.nvgAb93eve03, "ab93codigo");
		this.controleAb93eve03.adicionaComponente(this.lblAb93eve03, "ab93nome");
		
		this.txtLocalGeraArq.setDialogMode(1);
		this.txtDataInicial.setExibeDefault(true);
		this.txtDataFinal.setExibeDefault(true);
		// Initial focus goes to txtDataInicial even though the focus order below begins at the
		// worker field, so the dialog opens on the period.
		super.setComponenteFocoInicial(this.txtDataInicial);
		
		// The focus order runs through the panels from top to bottom and ends on Gerar. A
		// component added to the screen has to be placed in this list to join the order.
		super.setFocusOrder(this.nvgAb83trabIni, this.nvgAb83trabFim, this.btlAb83, this.chkAb83Trabalhador, this.chkAb83Autonomo,
			this.chkAb83Labore, this.chkAb83Terceiros, this.nvgAb20ccIni, this.nvgAb20ccFim, this.btlAb20, this.chkSitTrabalhando,
			this.chkSitFerias, this.chkSitAfastado, this.txtDataInicial, this.txtDataFinal, this.txtNomeArq, this.txtLocalGeraArq, 
			this.nvgAb93eve00, this.rdoDiurno00, this.rdoNoturno00, this.nvgAb93eve01, this.rdoDiurno01, this.rdoNoturno01, this.nvgAb93eve02,
			this.rdoDiurno02, this.rdoNoturno02, this.nvgAb93eve03, this.rdoDiurno03, this.rdoNoturno03, this.btnGerar);
	}

	/**
	 * Runs inicialFinal on the worker and cost-centre pairs when the window loads. Any failure is
	 * reported through TelaErro and then closes the dialog rather than leaving it open.
	 */
	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(this.controleAb83Ini, this.controleAb83Fim);
			ControleDeNavegacao.inicialFinal(this.controleAb20Ini, this.controleAb20Fim);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	/**
	 * Runs the same inicialFinal call on the worker pair after a type checkbox changes. Unlike
	 * windowLoad, a failure here is only reported and the dialog stays open.
	 */
	private void chkAb83TrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(this.controleAb83Ini, this.controleAb83Fim);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
		}
	}
	
	/**
	 * Asks for confirmation, then runs the generation inside a MultitecSwingThread. Validation
	 * problems show as warnings and other errors go to TelaErro; in both cases the dialog stays
	 * open.
	 */
	private void btnGerarActionPerformed(ActionEvent e) {
		
		try {

			// Only an explicit NO_OPTION result stops here. Any other value returned by
			// Mensagem.exibirMensagem goes on to generation.
			if (Mensagem.exibirMensagem("Confirma gera\u00e7\u00e3o do Arquivo de controle de jornada?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			// Every widget is read inside execucao, not before. The boolean from iniciaExecucao
			// decides whether the success path below runs.
			final boolean exportado = new MultitecSwingThread("Aguarde...", true) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					// The four event objects come from their controllers in row order 00 to 03 and
					// are passed to gerarACJEF as they are.
					final Ab93 ab93eve00 = (Ab93)controleAb93eve00.getObjeto();
					final Ab93 ab93eve01 = (Ab93)controleAb93eve01.getObjeto();
					final Ab93 ab93eve02 = (Ab93)controleAb93eve02.getObjeto();
					final Ab93 ab93eve03 = (Ab93)controleAb93eve03.getObjeto();
					
					// Diurno maps to 0 and anything else to 1. For example, rows set to Diurno,
					// Noturno, Diurno, Noturno give {0, 1, 0, 1}, which lines up by index with
					// ab93eve00 to ab93eve03.
					final int modalidade00 = (rdoDiurno00.isSelected() ? 0 : 1);
					final int modalidade01 = (rdoDiurno01.isSelected() ? 0 : 1);
					final int modalidade02 = (rdoDiurno02.isSelected() ? 0 : 1);
					final int modalidade03 = (rdoDiurno03.isSelected() ? 0 : 1);
					final int[] listaModalidades = new int[] {modalidade00, modalidade01, modalidade02, modalidade03};
					
					final SCA2103BO bo = ProcessoMultitec.factory.getSCA2103BO();
					// setControleThread has to come before gerarACJEF so that the business object
					// holds this run's thread control for the whole call.
					bo.setControleThread(this.getControleThread());
					
					// Argument order is: worker filter, cost-centre filter, situation codes, type
					// codes, start date, end date, file name, folder, the four events and the
					// modalities. Situation comes before type, the opposite of their order on
					// screen.
					bo.gerarACJEF(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), 
						obterSituacaoTrabalhador(), obterTipoTrabalhador(), txtDataInicial.getValorDate(), 
						txtDataFinal.getValorDate(), txtNomeArq.getValorString(), txtLocalGeraArq.getValorString(), 
						ab93eve00, ab93eve01, ab93eve02, ab93eve03, listaModalidades);
					// Reached only when gerarACJEF returns without throwing. An exception skips
					// this return and goes to the handlers below.
					return true;
				}
				
			}.iniciaExecucao();
			
			// On success the dialog shows a message and closes itself. A false result leaves it
			// open with its inputs intact.
			if (exportado) {
				Mensagem.exibirMensagem("Arquivo de controle de jornada gerado com sucesso.");
				super.dispose();
			}
			
		} catch (ValidacaoException e1) {
			// Validation failures show their own message as a warning instead of the general error
			// screen.
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			// Any other failure goes to TelaErro and the dialog stays open, so the user can
			// correct the inputs and press Gerar again.
			TelaErro.trataErro(ex, "Erro ao gerar arquivo de controle de jornada.");
		}
	}
	
	/**
	 * Maps the checked worker types to codes 0 to 3 in checkbox order. With Autônomo and Terceiros
	 * checked the result is [1, 3]. A fresh list is built on every call, and both the lookup
	 * filter and gerarACJEF use it.
	 */
	private List<Integer> obterTipoTrabalhador() {
		final List<Integer> lstTipoTrab = new ArrayList<Integer>();
		if (chkAb83Trabalhador.isSelected()) {
			lstTipoTrab.add(Integer.valueOf(0));
		}
		if (chkAb83Autonomo.isSelected()) {
			lstTipoTrab.add(Integer.valueOf(1));
		}
		if (chkAb83Labore.isSelected()) {
			lstTipoTrab.add(Integer.valueOf(2));
		}
		if (chkAb83Terceiros.isSelected()) {
			lstTipoTrab.add(Integer.valueOf(3));
		}
		// With nothing checked, all four codes are used, so an empty choice means every type
		// rather than none. This also keeps the SQL IN list from being empty.
		if (lstTipoTrab.size() == 0) {
			lstTipoTrab.add(Integer.valueOf(0));
			lstTipoTrab.add(Integer.valueOf(1));
			lstTipoTrab.add(Integer.valueOf(2));
			lstTipoTrab.add(Integer.valueOf(3));
		}
		return lstTipoTrab;
	}

	/**
	 * Maps the checked situations to codes 0 (Trabalhando), 1 (Em férias) and 2 (Afastado). With
	 * Férias and Afastado checked the result is [1, 2]. With none checked all three codes are
	 * used, so an empty choice again means every situation.
	 */
	private List<Integer> obterSituacaoTrabalhador() {
		final List<Integer> lstSitTrab = new ArrayList<Integer>();
		if (chkSitTrabalhando.isSelected()) {
			lstSitTrab.add(Integer.valueOf(0));
		}
		if (chkSitFerias.isSelected()) {
			lstSitTrab.add(Integer.valueOf(1));
		}
		if (chkSitAfastado.isSelected()) {
			lstSitTrab.add(Integer.valueOf(2));
		}
		if (lstSitTrab.size() == 0) {
			lstSitTrab.add(Integer.valueOf(0));
			lstSitTrab.add(Integer.valueOf(1));
			lstSitTrab.add(Integer.valueOf(2));
		}
		return lstSitTrab;
	}
	
	/**
	 * The getters return the live component instances built in initComponents. A caller that
	 * changes them changes the screen itself.
	 */
	public RadioButton getRdoDiurno00() {
		return rdoDiurno00;
	}

	public RadioButton getRdoNoturno00() {
		return rdoNoturno00;
	}

	public RadioButton getRdoDiurno01() {
		return rdoDiurno01;
	}

	public RadioButton getRdoNoturno01() {
		return rdoNoturno01;
	}

	public RadioButton getRdoDiurno02() {
		return rdoDiurno02;
	}

	public RadioButton getRdoNoturno02() {
		return rdoNoturno02;
	}

	public RadioButton getRdoDiurno03() {
		return rdoDiurno03;
	}

	public RadioButton getRdoNoturno03() {
		return rdoNoturno03;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	/**
	 * The ButtonList returned here is the one whose getWhereInicialFinal supplies the worker
	 * filter at generation time.
	 */
	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public CheckBox getChkAb83Trabalhador() {
		return chkAb83Trabalhador;
	}

	public CheckBox getChkAb83Autonomo() {
		return chkAb83Autonomo;
	}

	public CheckBox getChkAb83Labore() {
		return chkAb83Labore;
	}

	public CheckBox getChkAb83Terceiros() {
		return chkAb83Terceiros;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public CheckBox getChkSitTrabalhando() {
		return chkSitTrabalhando;
	}

	public CheckBox getChkSitFerias() {
		return chkSitFerias;
	}

	public CheckBox getChkSitAfastado() {
		return chkSitAfastado;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	/**
	 * The returned date fields are the ones whose getValorDate values become the period passed to
	 * gerarACJEF.
	 */
	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldString getTxtNomeArq() {
		return txtNomeArq;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldArquivo getTxtLocalGeraArq() {
		return txtLocalGeraArq;
	}

	public Panel getPanel5() {
		return panel5;
	}

	/**
	 * The event fields returned here are linked to their controllers, so setting their text
	 * affects what getObjeto yields when the file is generated.
	 */
	public TextFieldNavegacao getNvgAb93eve00() {
		return nvgAb93eve00;
	}

	public TextFieldNavegacao getNvgAb93eve01() {
		return nvgAb93eve01;
	}

	public TextFieldNavegacao getNvgAb93eve02() {
		return nvgAb93eve02;
	}

	public TextFieldNavegacao getNvgAb93eve03() {
		return nvgAb93eve03;
	}

	public Label getLblAb93eve03() {
		return lblAb93eve03;
	}

	public Label getLblAb93eve02() {
		return lblAb93eve02;
	}

	public Label getLblAb93eve01() {
		return lblAb93eve01;
	}

	public Label getLblAb93eve00() {
		return lblAb93eve00;
	}

	/**
	 * The returned button still carries the listener attached in initComponents. Triggering it
	 * through this reference starts the same confirmation and generation steps.
	 */
	public Button getBtnGerar() {
		return btnGerar;
	}
}
