/*
 * A Swing dialog collects the filters for generating the AFDT text file and hands them to
 * SCA2102BO: a worker code range, the worker type checkboxes, a cost-center range, the situation
 * checkboxes, a date period, and the file name and folder. initComponents builds every widget with
 * absolute positions and creates four ControleDeNavegacao objects. Each of the two worker and two
 * cost-center code/name pairs is bound to one of them, and a ButtonList joins each pair. The
 * worker controls build their query filter from the type checkboxes each time they are asked, so
 * every type checkbox change re-runs ControleDeNavegacao.inicialFinal for the worker pair.
 * Pressing Gerar asks for confirmation, then calls gerarAFDT inside a MultitecSwingThread and
 * closes the dialog when it reports success.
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

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA2102BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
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

public class SCA2102 extends TelaProcesso {

	/**
	 * The title is set and initComponents runs here, so the controle fields that windowLoad passes
	 * to ControleDeNavegacao.inicialFinal are already assigned when this object is returned.
	 */
	public SCA2102(Frame parent) {
		super(parent);
		setTitle("SCA2102 - Arquivo fonte de dados tratados");

		initComponents();
	}

	@Override
	protected void windowLoad() {
		// Both ranges are set up in one try block, so a failure on the worker pair skips the
		// cost-center pair as well.
		try {
			ControleDeNavegacao.inicialFinal(controleAb83Ini, controleAb83Fim);
			ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fim);
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			// On any load error the message is shown and the dialog is closed rather than left
			// open with range controls that were not set up.
			super.dispose();
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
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
		this.panel1 = new Panel();
		this.label7 = new Label();
		this.label8 = new Label();
		this.txtDataInicial = new TextFieldData();
		this.txtDataFinal = new TextFieldData();
		this.panel6 = new Panel();
		this.chkSitTrabalhando = new CheckBox();
		this.chkSitFerias = new CheckBox();
		this.chkSitAfastado = new CheckBox();
		this.btnGerar = new Button();
		this.panel4 = new Panel();
		this.label6 = new Label();
		this.txtNomeArq = new TextFieldString();
		this.label5 = new Label();
		this.txtLocalGeraArq = new TextFieldArquivo();

		// ======== this ========
		setIconImage(null);
		// The null layout means nothing is laid out automatically: every child below is placed
		// only by its setBounds call, and the preferred sizes are computed by hand.
		Container contentPane = super.getContentPane();
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			this.panel2.setBorder(new TitledBorder(null, "Trabalhador",
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
							Font.BOLD, 11)));
			this.panel2.setLayout(null);

			// ---- nvgAb83trabIni ----
			this.nvgAb83trabIni.setText(" ");
			this.nvgAb83trabIni.setMaxLength(10);
			this.panel2.add(this.nvgAb83trabIni);
			// Only x, y and width are fixed here; the height comes from the field's own preferred
			// size, so it follows the look and feel.
			this.nvgAb83trabIni.setBounds(40, 17, 99,
					this.nvgAb83trabIni.getPreferredSize().height);

			// ---- nvgAb83trabFim ----
			this.nvgAb83trabFim.setMaxLength(10);
			this.panel2.add(this.nvgAb83trabFim);
			this.nvgAb83trabFim.setBounds(40, 42, 99,
					this.nvgAb83trabFim.getPreferredSize().height);

			// ---- label1 ----
			this.label1.setText("Inicial");
			this.panel2.add(this.label1);
			this.label1.setBounds(new Rectangle(new Point(7, 23), this.label1
					.getPreferredSize()));

			// ---- label2 ----
			this.label2.setText("Final");
			this.panel2.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(7, 48), this.label2
					.getPreferredSize()));

			// ---- lblAb83nomeIni ----
			this.lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb83nomeIni);
			this.lblAb83nomeIni.setBounds(142, 17, 270, 20);

			// ---- lblAb83nomeFim ----
			this.lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb83nomeFim);
			this.lblAb83nomeFim.setBounds(142, 42, 270, 20);
			this.panel2.add(this.btlAb83);
			this.btlAb83.setBounds(419, 23, 40, 33);

			// ---- chkAb83Trabalhador ----
			this.chkAb83Trabalhador.setText("Trabalhador");
			// This is the only type checkbox marked with setSelectDefault(true), unlike Autônomo,
			// Pró-labore and Terceiros.
			this.chkAb83Trabalhador.setSelectDefault(true);
			// All four type checkboxes call the same handler, because the worker filter in
			// getWhereNavegacao reads all four of them together.
			this.chkAb83Trabalhador
					.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							chkAb83TrabalhadorItemStateChanged(e);
						}
					});
			this.panel2.add(this.chkAb83Trabalhador);
			this.chkAb83Trabalhador.setBounds(6, 68, 92, 18);

			// ---- chkAb83Autonomo ----
			this.chkAb83Autonomo.setText("Aut\u00f4nomo");
			this.chkAb83Autonomo
					.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							chkAb83TrabalhadorItemStateChanged(e);
						}
					});
			this.panel2.add(this.chkAb83Autonomo);
			this.chkAb83Autonomo.setBounds(125, 68, 83, 18);

			// ---- chkAb83Labore ----
			this.chkAb83Labore.setText("Pr\u00f3-labore");
			this.chkAb83Labore
					.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							chkAb83TrabalhadorItemStateChanged(e);
						}
					});
			this.panel2.add(this.chkAb83Labore);
			this.chkAb83Labore.setBounds(236, 68, 84, 18);

			// ---- chkAb83Terceiros ----
			this.chkAb83Terceiros.setText("Terceiros");
			this.chkAb83Terceiros
					.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							chkAb83TrabalhadorItemStateChanged(e);
						}
					});
			this.panel2.add(this.chkAb83Terceiros);
			this.chkAb83Terceiros.setBounds(348, 68, 78, 18);

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge of any child plus the
				// right and bottom insets. For panel2 the ButtonList reaches 419 + 40 = 459 wide
				// and the checkboxes reach 68 + 18 = 86 high, so the result is 459 + insets.right
				// by 86 + insets.bottom.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel2.getComponentCount(); i++) {
					Rectangle bounds = this.panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel2.setMinimumSize(preferredSize);
				this.panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel2);
		// The panel's own bounds are fixed explicitly, so the computed preferred size above feeds
		// only the content pane calculation and pack, not this placement.
		this.panel2.setBounds(1, 0, 469, 94);

		// ======== panel3 ========
		{
			this.panel3.setBorder(new TitledBorder(null, "Centro de Custo",
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
							Font.BOLD, 11)));
			this.panel3.setLayout(null);

			// ---- nvgAb20ccIni ----
			this.nvgAb20ccIni.setMaxLength(7);
			this.panel3.add(this.nvgAb20ccIni);
			this.nvgAb20ccIni.setBounds(40, 18, 80,
					this.nvgAb20ccIni.getPreferredSize().height);

			// ---- nvgAb20ccFim ----
			this.nvgAb20ccFim.setMaxLength(7);
			this.panel3.add(this.nvgAb20ccFim);
			this.nvgAb20ccFim.setBounds(40, 43, 80,
					this.nvgAb20ccFim.getPreferredSize().height);

			// ---- label3 ----
			this.label3.setText("Inicial");
			this.panel3.add(this.label3);
			this.label3.setBounds(new Rectangle(new Point(7, 24), this.label3
					.getPreferredSize()));

			// ---- label4 ----
			this.label4.setText("Final");
			this.panel3.add(this.label4);
			this.label4.setBounds(new Rectangle(new Point(7, 49), this.label4
					.getPreferredSize()));

			// ---- lblAb20nomeIni ----
			this.lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel3.add(this.lblAb20nomeIni);
			this.lblAb20nomeIni.setBounds(123, 18, 289, 20);

			// ---- lblAb20nomeFim ----
			this.lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel3.add(this.lblAb20nomeFim);
			this.lblAb20nomeFim.setBounds(123, 43, 289, 20);
			this.panel3.add(this.btlAb20);
			this.btlAb20.setBounds(419, 23, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel3.getComponentCount(); i++) {
					Rectangle bounds = this.panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel3.setMinimumSize(preferredSize);
				this.panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel3);
		this.panel3.setBounds(1, 93, 469, 73);

		// ======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Per\u00edodo",
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
							Font.BOLD, 11)));
			this.panel1.setLayout(null);

			// ---- label7 ----
			this.label7.setText("Inicial");
			this.panel1.add(this.label7);
			this.label7.setBounds(7, 31, 27, 14);

			// ---- label8 ----
			this.label8.setText("Final");
			this.panel1.add(this.label8);
			this.label8.setBounds(7, 62, 22, 14);

			// ---- txtDataInicial ----
			this.txtDataInicial.setText("01/01/1900");
			this.panel1.add(this.txtDataInicial);
			this.txtDataInicial.setBounds(40, 24, 100,
					this.txtDataInicial.getPreferredSize().height);

			// ---- txtDataFinal ----
			this.txtDataFinal.setText("31/12/2099");
			this.panel1.add(this.txtDataFinal);
			this.txtDataFinal.setBounds(40, 55, 100,
					this.txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel1.getComponentCount(); i++) {
					Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		this.panel1.setBounds(1, 204, 149, 85);

		// ======== panel6 ========
		{
			this.panel6.setBorder(new TitledBorder(null, "Situa\u00e7\u00e3o",
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
							Font.BOLD, 11)));
			this.panel6.setLayout(null);

			// ---- chkSitTrabalhando ----
			this.chkSitTrabalhando.setText("Trabalhando");
			// Trabalhando is the only situation checkbox marked with setSelectDefault(true); Em
			// férias and Afastado are not.
			this.chkSitTrabalhando.setSelectDefault(true);
			this.panel6.add(this.chkSitTrabalhando);
			this.chkSitTrabalhando.setBounds(new Rectangle(
					new Point(7, 16),
					this.chkSitTrabalhando.getPreferredSize()));

			// ---- chkSitFerias ----
			this.chkSitFerias.setText("Em f\u00e9rias");
			this.panel6.add(this.chkSitFerias);
			this.chkSitFerias.setBounds(new Rectangle(new Point(211, 16),
					this.chkSitFerias.getPreferredSize()));

			// ---- chkSitAfastado ----
			this.chkSitAfastado.setText("Afastado");
			this.panel6.add(this.chkSitAfastado);
			this.chkSitAfastado.setBounds(new Rectangle(new Point(399, 16),
					this.chkSitAfastado.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel6.getComponentCount(); i++) {
					Rectangle bounds = this.panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel6.setMinimumSize(preferredSize);
				this.panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel6);
		this.panel6.setBounds(1, 165, 469, 40);

		// ---- btnGerar ----
		this.btnGerar.setText("Gerar");
		this.btnGerar.setMnemonic('G');
		// The listener only forwards to btnGerarActionPerformed, where the confirmation,
		// background run and error handling live.
		this.btnGerar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGerarActionPerformed(e);
			}
		});
		contentPane.add(this.btnGerar);
		this.btnGerar.setBounds(382, 291, 86, 28);

		// ======== panel4 ========
		{
			this.panel4.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o",
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
							Font.BOLD, 11)));
			this.panel4.setLayout(null);

			// ---- label6 ----
			this.label6.setText("Nome do arquivo");
			this.panel4.add(this.label6);
			this.label6.setBounds(new Rectangle(new Point(7, 22), this.label6
					.getPreferredSize()));
			this.panel4.add(this.txtNomeArq);
			this.txtNomeArq.setBounds(92, 15, 217,
					this.txtNomeArq.getPreferredSize().height);

			// ---- label5 ----
			this.label5.setText("Local para gerar o arquivo TXT");
			this.panel4.add(this.label5);
			this.label5.setBounds(new Rectangle(new Point(7, 41), this.label5
					.getPreferredSize()));
			this.panel4.add(this.txtLocalGeraArq);
			this.txtLocalGeraArq.setBounds(7, 56, 302,
					this.txtLocalGeraArq.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel4.getComponentCount(); i++) {
					Rectangle bounds = this.panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel4.setMinimumSize(preferredSize);
				this.panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel4);
		this.panel4.setBounds(153, 204, 317, 85);

		{ // compute preferred size
			// This is the same edge-plus-insets calculation applied to the whole dialog. The
			// widest child is panel2 or panel3 at 1 + 469 = 470, and the lowest is btnGerar at 291
			// + 28 = 319, giving 470 x 319 before insets.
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
		}
		// pack sizes the window from the content pane preferred size computed just above, so that
		// block must come first. The dialog is then centered on its owner.
		super.pack();
		super.setLocationRelativeTo(super.getOwner());
		
		//Controle de navegação trabalhador
		controleAb83Ini = new ControleDeNavegacao(Ab83.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer paramentroCampoNavegacao){
				List lstTipoTrabalhador = obterTipoTrabalhador();
				
				// Rows must have ab83tipo in the bound :tipo list and ab83sca equal to 1, plus the
				// standard clause from RootDAO.getWherePadrao for Ab83 and this client-server id.
				// For example, with only Autônomo and Terceiros checked, tipo is bound to [1, 3].
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo)" +
						" AND ab83sca = 1 " +
						RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipo", lstTipoTrabalhador);
			}
		};
		controleAb83Ini.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
		controleAb83Ini.adicionaComponente(this.lblAb83nomeIni, "ab83nome");
		
		// The final control repeats the exact filter of the initial one, so both ends of the
		// worker range are chosen from the same set of rows.
		controleAb83Fim = new ControleDeNavegacao(Ab83.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer paramentroCampoNavegacao){
				List lstTipoTrabalhador = obterTipoTrabalhador();
				
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo)" +
						" AND ab83sca = 1 " +
						RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipo", lstTipoTrabalhador);
			}
		};
		controleAb83Fim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
		controleAb83Fim.adicionaComponente(this.lblAb83nomeFim, "ab83nome");
		
		// The ButtonList ties the initial and final worker controls together and is configured
		// with the code and name columns. Its getWhereInicialFinal is what gerarAFDT later
		// receives as the worker range.
		this.btlAb83.configurarButtonList(
				this,
				"Trabalhadores",
				new String[] { "ab83codigo;C\u00f3digo", "ab83nome;Nome" },
				controleAb83Ini, controleAb83Fim);
		
		//Controle de navegação centro custo
		controleAb20Ini = new ControleDeNavegacao(Ab20.class);
		controleAb20Ini.adicionaComponente(this.nvgAb20ccIni, "ab20codigo");
		controleAb20Ini.adicionaComponente(this.lblAb20nomeIni, "ab20nome");
		
		controleAb20Fim = new ControleDeNavegacao(Ab20.class);
		controleAb20Fim.adicionaComponente(this.nvgAb20ccFim, "ab20codigo");
		controleAb20Fim.adicionaComponente(this.lblAb20nomeFim, "ab20nome");
		
		this.btlAb20.configurarButtonList(
				this,
				"Centro de custo",
				new String[] { "ab20codigo;C\u00f3digo", "ab20nome;Nome" },
				controleAb20Ini, controleAb20Fim);
		
		this.txtLocalGeraArq.setDialogMode(1);
		
		//Seta datas padrões
		this.txtDataInicial.setExibeDefault(true);
		this.txtDataFinal.setExibeDefault(true);
		
		// Focus starts on the initial date even though the tab order below begins with the worker
		// range fields.
		this.setComponenteFocoInicial(txtDataInicial);
		this.setFocusOrder(this.nvgAb83trabIni,
				this.nvgAb83trabFim,
				this.btlAb83,
				this.chkAb83Trabalhador,
				this.chkAb83Autonomo,
				this.chkAb83Labore,
				this.chkAb83Terceiros,
				this.nvgAb20ccIni, this.nvgAb20ccFim,
				this.btlAb20,
				this.chkSitTrabalhando,
				this.chkSitFerias,
				this.chkSitAfastado,
				this.txtDataInicial, this.txtDataFinal,
				this.txtNomeArq, this.txtLocalGeraArq,
				this.btnGerar);
	}

	/**
	 * A change to any type checkbox changes the worker filter, so inicialFinal is run again on
	 * both worker controls. A failure here is only reported and leaves the dialog open, unlike in
	 * windowLoad.
	 */
	private void chkAb83TrabalhadorItemStateChanged(ItemEvent e) {
		//Chama ControleNavegação para refazer inicial/final trabalhador
		try{
			ControleDeNavegacao.inicialFinal(controleAb83Ini, controleAb83Fim);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
		}
	}

	private void btnGerarActionPerformed(ActionEvent e) {
		try{
			// Only a NO_OPTION answer stops generation here; any other returned value carries on
			// to the background run.
			int sel = Mensagem.exibirMensagem("Confirma gera\u00e7\u00e3o do AFDT?", TipoMensagem.QUESTION);
			
			if (sel == JOptionPane.NO_OPTION)
				return;
			
			//gera AFDT
			boolean isSucess = new MultitecSwingThread("Aguarde...", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException{
					SCA2102BO sca2102BO = ProcessoMultitec.factory.getSCA2102BO();
					sca2102BO.setControleThread(getControleThread());
					// The ranges, type and situation lists, dates, file name and folder are all
					// read inside execucao, so they reflect the widgets at the moment the thread
					// runs.
					sca2102BO.gerarAFDT(btlAb83.getWhereInicialFinal(),
							btlAb20.getWhereInicialFinal(),
							obterSituacaoTrabalhador(),
							obterTipoTrabalhador(),
							txtDataInicial.getValorDate(), txtDataFinal.getValorDate(),
							txtNomeArq.getValorString(), txtLocalGeraArq.getValorString());

					return true;
				}
			}.iniciaExecucao();
			
			// The dialog closes only when iniciaExecucao returns true. On false, nothing is shown
			// and the dialog stays open.
			if(isSucess) {
				Mensagem.exibirMensagem("AFDT gerado com sucesso.");
				super.dispose();
			}
		} catch(ValidacaoException ex){
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar AFDT.");
		}
	}
	
	/**
	 * The checked boxes are mapped to type codes in a fixed order: Trabalhador 0, Autônomo 1,
	 * Pró-labore 2, Terceiros 3. For example, Trabalhador plus Pró-labore gives [0, 2].
	 */
	private List<Integer> obterTipoTrabalhador(){
		List<Integer> lstRetorno = new ArrayList<Integer>();
		if (this.chkAb83Trabalhador.isSelected())
			lstRetorno.add(0);
		if (this.chkAb83Autonomo.isSelected())
			lstRetorno.add(1);
		if (this.chkAb83Labore.isSelected())
			lstRetorno.add(2);
		if (this.chkAb83Terceiros.isSelected())
			lstRetorno.add(3);
		
		// With nothing checked the list falls back to all four codes, so the IN clause never gets
		// an empty list and no type is excluded.
		if (lstRetorno.size() == 0){
			lstRetorno.add(0);
			lstRetorno.add(1);
			lstRetorno.add(2);
			lstRetorno.add(3);
		}
		
		return lstRetorno;
	}
	
	/**
	 * The situation checkboxes are mapped in the same way: Trabalhando 0, Em férias 1, Afastado 2.
	 * Only Em férias checked gives [1].
	 */
	private List<Integer> obterSituacaoTrabalhador(){
		List<Integer> lstRetorno = new ArrayList<Integer>();
		if (this.chkSitTrabalhando.isSelected())
			lstRetorno.add(0);
		if (this.chkSitFerias.isSelected())
			lstRetorno.add(1);
		if (this.chkSitAfastado.isSelected())
			lstRetorno.add(2);
		
		// With no situation checked, all three codes are returned, so an empty selection means
		// every situation rather than none.
		if (lstRetorno.size() == 0){
			lstRetorno.add(0);
			lstRetorno.add(1);
			lstRetorno.add(2);
		}
		
		return lstRetorno;
	}

	/**
	 * These accessors return the live widgets that initComponents created, so anything a caller
	 * changes through them changes this dialog directly.
	 */
	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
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

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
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

	public Button getBtnGerar() {
		return btnGerar;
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


	/**
	 * Each widget field is assigned once in initComponents and read later by the handlers,
	 * obterTipoTrabalhador, obterSituacaoTrabalhador and the background generation.
	 */
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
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
	private ButtonList btlAb20;
	private Panel panel1;
	private Label label7;
	private Label label8;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel panel6;
	private CheckBox chkSitTrabalhando;
	private CheckBox chkSitFerias;
	private CheckBox chkSitAfastado;
	private Button btnGerar;
	private Panel panel4;
	private Label label6;
	private TextFieldString txtNomeArq;
	private Label label5;
	private TextFieldArquivo txtLocalGeraArq;

	/**
	 * These four controls are created after pack at the end of initComponents. windowLoad, the
	 * type checkbox handler and the two ButtonLists all use them as initial/final pairs.
	 */
	private ControleDeNavegacao controleAb83Ini;
	private ControleDeNavegacao controleAb83Fim;
	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fim;
}
