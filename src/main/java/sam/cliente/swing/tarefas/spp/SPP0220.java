/*
 * Builds and runs a report dialog that lists production documents, filtered by document type, a
 * document-number range, product or service kind, an item-code range, four status checkboxes and a
 * cancellation choice. initComponents lays out every widget by absolute position and wires
 * ControleDeNavegacao lookups, so each typed code fills its linked labels and date fields. The
 * number lookups read the type controller's selected object, so leaving the type field clears both
 * numbers. windowLoad picks the first enabled product/service radio, preImprimir rejects a run
 * with no status ticked, and executaImprimir hands every filter to SPP0220BO on a
 * MultitecSwingThread, storing the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0220BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.spp.Ba10;

/**
 * Report dialog whose four titled panels, plus the product/service radio panel, are placed on a
 * content pane with no layout manager.
 */
public class SPP0220 extends TelaRelatorio {

	private Panel panel1;
	private TextFieldNavegacao nvgBa10numInicial;
	private Label label2;
	private Label label3;
	private TextFieldData txtDataInicial;
	private TextFieldNavegacao nvgBa10numFinal;
	private TextFieldData txtDataFinal;
	private ButtonList btlBa10num;
	private Label labelBa10tipo;
	private TextFieldNavegacao nvgBa10tipo;
	private Label lblAb15nome;
	private PanelRadioMPS pnlMps;
	private Panel panel2;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private Panel panel3;
	private CheckBox chkPlanejado;
	private CheckBox chkSubDoc;
	private CheckBox chkEmProducao;
	private CheckBox chkConcluido;
	private Panel panel4;
	private RadioButton optCancNaoCanc;
	private RadioButton optCancelados;
	private RadioButton optNaoCancelados;
	/**
	 * Lookup for the document type: its selected object's id filters both number lookups and is
	 * the first argument of the report query, null when no type is chosen.
	 */
	private ControleDeNavegacao controleBa10tipo;
	/**
	 * Start and end of the document-number range; both are anonymous subclasses whose where clause
	 * depends on controleBa10tipo.
	 */
	private ControleDeNavegacao controleBa10numInicial;
	private ControleDeNavegacao controleBa10numFinal;
	/**
	 * Start and end of the item-code range, joined to Aa50 so the item description can be shown.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;

	/**
	 * setBounds runs after initComponents, so the 630x287 size and the 100,100 position it sets
	 * are what the dialog ends with, replacing the position chosen by setLocationRelativeTo inside
	 * initComponents.
	 */
	public SPP0220(Frame parent) {
		super(parent);
		super.setTitle("SPP0220 - Listar Documentos de Produção");
		initComponents();
		setBounds(100, 100, 630, 287);
	}

	protected void initComponents() {
		this.panel1 = new Panel();
		this.nvgBa10numInicial = new TextFieldNavegacao();
		this.label2 = new Label();
		this.label3 = new Label();
		this.txtDataInicial = new TextFieldData();
		this.nvgBa10numFinal = new TextFieldNavegacao();
		this.txtDataFinal = new TextFieldData();
		this.btlBa10num = new ButtonList();
		this.labelBa10tipo = new Label();
		this.nvgBa10tipo = new TextFieldNavegacao();
		this.lblAb15nome = new Label();
		this.pnlMps = new PanelRadioMPS();
		this.panel2 = new Panel();
		this.lblInicial = new Label();
		this.nvgAb50codigoInicial = new TextFieldNavegacao();
		this.lblFinal = new Label();
		this.nvgAb50codigoFinal = new TextFieldNavegacao();
		this.lblab50naInicial = new Label();
		this.lblab50naFinal = new Label();
		this.btlAb50 = new ButtonList();
		this.panel3 = new Panel();
		this.chkPlanejado = new CheckBox();
		this.chkSubDoc = new CheckBox();
		this.chkEmProducao = new CheckBox();
		this.chkConcluido = new CheckBox();
		this.panel4 = new Panel();
		this.optCancNaoCanc = new RadioButton();
		this.optCancelados = new RadioButton();
		this.optNaoCancelados = new RadioButton();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing positions children automatically, so every component below
		// needs its own setBounds, and each panel's preferred size is computed by hand.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Documento de Produção",
					TitledBorder.LEADING, TitledBorder.TOP));
			this.panel1.setLayout(null);
			this.panel1.add(this.nvgBa10numInicial);
			// Height comes from the field's own preferred size, so only x, y and width are fixed
			// here.
			this.nvgBa10numInicial.setBounds(46, 47, 95, this.nvgBa10numInicial
					.getPreferredSize().height);

			// ---- label2 ----
			this.label2.setText("Inicial");
			this.panel1.add(this.label2);
			this.label2
					.setBounds(new Rectangle(new Point(12, 53), label2
							.getPreferredSize()));

			// ---- label3 ----
			this.label3.setText("Final");
			this.panel1.add(this.label3);
			this.label3
					.setBounds(new Rectangle(new Point(12, 81), label3
							.getPreferredSize()));
			this.panel1.add(this.txtDataInicial);
			this.txtDataInicial.setBounds(144, 47, 100,
					txtDataInicial.getPreferredSize().height);
			this.panel1.add(this.nvgBa10numFinal);
			this.nvgBa10numFinal.setBounds(46, 75, 95, this.nvgBa10numFinal
					.getPreferredSize().height);
			this.panel1.add(this.txtDataFinal);
			this.txtDataFinal.setBounds(144, 75, 100,
					txtDataFinal.getPreferredSize().height);
			this.panel1.add(this.btlBa10num);
			// Placed to the right of both number rows; 55 to 86 spans the start row at 47 and the
			// end row at 75.
			this.btlBa10num.setBounds(249, 55, 47, 31);

			// ---- labelBa10tipo ----
			this.labelBa10tipo.setText("Tipo");
			this.panel1.add(this.labelBa10tipo);
			this.labelBa10tipo.setBounds(12, 28, 25, 14);

			// ---- nvgBa10tipo ----
			this.nvgBa10tipo.setMaxLength(5);
			// Focus loss on the type field, not a value change, triggers clearing of the number
			// range.
			this.nvgBa10tipo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgBa10tipoFocusLost(e);
				}
			});
			this.panel1.add(this.nvgBa10tipo);
			this.nvgBa10tipo.setBounds(46, 22, 64, 20);

			// ---- lblAb15nome ----
			this.lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel1.add(this.lblAb15nome);
			this.lblAb15nome.setBounds(112, 22, 184, 20);

			// Preferred size is the furthest right and bottom edge of any child; in panel1
			// lblAb15nome (112+184) and btlBa10num (249+47) both reach 296 wide. Only right and
			// bottom insets are added because child coordinates already include the left and top
			// offsets. The actual size still comes from setBounds on the content pane below.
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
		contentPane.add(this.panel1);
		// Under the content pane's null layout this 304x107 rectangle, not the computed preferred
		// size, is the size panel1 gets.
		this.panel1.setBounds(6, 2, 304, 107);
		contentPane.add(this.pnlMps);
		this.pnlMps.setBounds(15, 109, 187, 28);

		// ======== panel2 ========
		{
			// Empty title, so only the border frame is drawn around the item-code range.
			this.panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
					TitledBorder.TOP));
			this.panel2.setLayout(null);

			// ---- lblInicial ----
			this.lblInicial.setText("Inicial");
			this.panel2.add(this.lblInicial);
			this.lblInicial.setBounds(12, 19, 27, 14);

			// ---- nvgAb50codigoInicial ----
			this.nvgAb50codigoInicial.setMaxLength(15);
			this.panel2.add(this.nvgAb50codigoInicial);
			this.nvgAb50codigoInicial.setBounds(46, 15, 134, 20);

			// ---- lblFinal ----
			this.lblFinal.setText("Final");
			this.panel2.add(this.lblFinal);
			this.lblFinal.setBounds(12, 47, 22, 14);

			// ---- nvgAb50codigoFinal ----
			this.nvgAb50codigoFinal.setMaxLength(15);
			this.panel2.add(this.nvgAb50codigoFinal);
			this.nvgAb50codigoFinal.setBounds(46, 41, 134, 20);

			// ---- lblab50naInicial ----
			this.lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblab50naInicial);
			this.lblab50naInicial.setBounds(183, 15, 368, 20);

			// ---- lblab50naFinal ----
			this.lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblab50naFinal);
			this.lblab50naFinal.setBounds(183, 41, 368, 20);
			this.panel2.add(this.btlAb50);
			// The item range button sits beside both code rows, at x 558 just past the 551 right
			// edge of the description labels.
			this.btlAb50.setBounds(558, 21, 40, 31);

			// Widest child is btlAb50 at 558+40 = 598 and lowest is lblab50naFinal at 41+20 = 61,
			// so the preferred size is 598x61 plus right and bottom insets.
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
		contentPane.add(this.panel2);
		this.panel2.setBounds(7, 123, 607, 69);

		// ======== panel3 ========
		{
			this.panel3.setBorder(new TitledBorder(null, "Status",
					TitledBorder.LEADING, TitledBorder.TOP));
			this.panel3.setLayout(null);

			// ---- chkPlanejado ----
			this.chkPlanejado.setText("Planejado");
			this.panel3.add(this.chkPlanejado);
			this.chkPlanejado.setBounds(new Rectangle(
					new Point(11, 15), chkPlanejado.getPreferredSize()));

			// ---- chkSubDoc ----
			this.chkSubDoc.setText("Sub-Documentos");
			this.panel3.add(this.chkSubDoc);
			this.chkSubDoc.setBounds(new Rectangle(
					new Point(11, 36), chkSubDoc.getPreferredSize()));

			// ---- chkEmProducao ----
			this.chkEmProducao.setText("Em Produção");
			this.panel3.add(this.chkEmProducao);
			this.chkEmProducao.setBounds(new Rectangle(
					new Point(11, 57), chkEmProducao.getPreferredSize()));

			// ---- chkConcluido ----
			this.chkConcluido.setText("Concluído");
			this.panel3.add(this.chkConcluido);
			this.chkConcluido.setBounds(new Rectangle(
					new Point(11, 78), chkConcluido.getPreferredSize()));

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
		contentPane.add(this.panel3);
		this.panel3.setBounds(312, 2, 122, 107);

		// ======== panel4 ========
		{
			this.panel4.setBorder(new TitledBorder(null, "Listar",
					TitledBorder.LEADING, TitledBorder.TOP));
			this.panel4.setLayout(null);

			// ---- optCancNaoCanc ----
			this.optCancNaoCanc.setText("Cancelados e Não Cancelados");
			// Starts with the option that applies no cancellation filter selected.
			this.optCancNaoCanc.setSelected(true);
			this.panel4.add(this.optCancNaoCanc);
			this.optCancNaoCanc.setBounds(new Rectangle(
					new Point(10, 22),
					optCancNaoCanc.getPreferredSize()));

			// ---- optCancelados ----
			this.optCancelados.setText("Cancelados");
			this.panel4.add(this.optCancelados);
			this.optCancelados.setBounds(new Rectangle(
					new Point(10, 50),
					optCancelados.getPreferredSize()));

			// ---- optNaoCancelados ----
			this.optNaoCancelados.setText("Não Cancelados");
			this.panel4.add(this.optNaoCancelados);
			this.optNaoCancelados.setBounds(new Rectangle(
					new Point(10, 78),
					optNaoCancelados.getPreferredSize()));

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
		contentPane.add(this.panel4);
		this.panel4.setBounds(437, 2, 179, 107);

		{ // compute preferred size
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
		setLocationRelativeTo(getOwner());

		//Criação dos grupos dos radiobuttons
		ButtonGroup grupo = new ButtonGroup();
		grupo.add(this.optCancNaoCanc);
		grupo.add(this.optCancelados);
		grupo.add(this.optNaoCancelados);

		//Configuração do PanelRadioMPS
		this.pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);

		//Máscara de TextFieldInteger - Navegação - Nº Documento Inicial
		this.nvgBa10numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

		//Máscara de TextFieldInteger - Navegação - Nº Documento Final
		this.nvgBa10numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

		//Controle de navegação do Tipo de Documento
		this.controleBa10tipo = new ControleDeNavegacao(Ab15.class);
		this.controleBa10tipo.adicionaComponente(this.nvgBa10tipo, "ab15codigo");
		this.controleBa10tipo.adicionaComponente(this.lblAb15nome, "ab15nome");

		//Controle de navegação de Nº Documento Inicial
		this.controleBa10numInicial = new ControleDeNavegacao(Ba10.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ba10tipo = :ab15id "
						+ RootDAO.getWherePadrao("And", Ba10.class,
								SPP0220.this.getIdClientServer()), "ab15id",
								(SPP0220.this.controleBa10tipo.getObjeto() == null ? null : SPP0220.this.controleBa10tipo.getObjeto().getValorId()));
			}
		};
		this.controleBa10numInicial.adicionaComponente(this.nvgBa10numInicial, "ba10num");
		// ba10data is bound to the disabled date field, so a chosen number shows its date without
		// it being editable.
		this.controleBa10numInicial.adicionaComponente(this.txtDataInicial, "ba10data");

		//Controle de navegação de Nº Documento Final
		this.controleBa10numFinal = new ControleDeNavegacao(Ba10.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ba10tipo = :ab15id "
						+ RootDAO.getWherePadrao("And", Ba10.class,
								SPP0220.this.getIdClientServer()), "ab15id",
								(SPP0220.this.controleBa10tipo.getObjeto() == null ? null : SPP0220.this.controleBa10tipo.getObjeto().getValorId()));
			}
		};
		this.controleBa10numFinal.adicionaComponente(this.nvgBa10numFinal, "ba10num");
		this.controleBa10numFinal.adicionaComponente(this.txtDataFinal, "ba10data");

		//Configuração padrão navegação inicial/final
		ControleDeNavegacao.inicialFinal(this.controleBa10numInicial, this.controleBa10numFinal);

		//Configuração do BtlBa10num
		this.btlBa10num.configurarButtonList(this, "Documentos de Produção", new String[] { "ba10num;Número","ba10Data;Data" }, this.controleBa10numInicial,	this.controleBa10numFinal);

		//Controle de navegação de PRODUTO Inicial
		this.controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND",Ab50.class,getIdClientServer()));
		// Registers pnlMps's record controllers on this lookup, the same set used by the
		// final-code lookup.
		this.controleAb50codigoInicial.adicionaControladorDeRegistro(this.pnlMps.getControladores());
		this.controleAb50codigoInicial.adicionaComponente(this.nvgAb50codigoInicial, "ab50codigo");
		this.controleAb50codigoInicial.adicionaComponente(this.lblab50naInicial, "aa50na");

		//Controle de navegação de PRODUTO Final
		this.controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND",Ab50.class,getIdClientServer()));
		this.controleAb50codigoFinal.adicionaControladorDeRegistro(this.pnlMps.getControladores());
		this.controleAb50codigoFinal.adicionaComponente(this.nvgAb50codigoFinal, "ab50codigo");
		this.controleAb50codigoFinal.adicionaComponente(this.lblab50naFinal, "aa50na");

		//Configuração do BtlAb50
		this.btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código","aa50na;Descrição" }, this.controleAb50codigoInicial, this.controleAb50codigoFinal);

		// Selecting product or service re-pairs the item-code lookups; windowLoad's doClick fires
		// this listener too.
		this.pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(
						SPP0220.this.controleAb50codigoInicial,
						SPP0220.this.controleAb50codigoFinal);
			}
		});

		this.pnlMps.getRdoServico().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(
						SPP0220.this.controleAb50codigoInicial,
						SPP0220.this.controleAb50codigoFinal);
			}
		});

		//Seleciona chkPlanejado
		this.chkPlanejado.setSelected(true);

		//Desabilita txtData's
		this.txtDataInicial.setEnabled(false);
		this.txtDataFinal.setEnabled(false);

		//Configuração do nome padrão do relatório
		super.getTxtNomeRelatorio().setText("Documentos de Produção");

		//Configuração do componente com foco na inicialização
		super.setComponenteFocoInicial(this.nvgBa10tipo);

		//Configuração da ordem dos componentes
		super.setFocusOrder(this.nvgBa10tipo,this.nvgBa10numInicial,this.nvgBa10numFinal,this.txtDataInicial,this.txtDataFinal,this.pnlMps.getRdoProduto(),this.pnlMps.getRdoServico(),this.nvgAb50codigoInicial,this.nvgAb50codigoFinal,this.chkPlanejado,this.chkSubDoc,this.chkEmProducao,this.chkConcluido,this.optCancNaoCanc,this.optCancelados,this.optNaoCancelados);
	}

	/**
	 * Runs after the dialog opens and prefers product over service: the first enabled radio is
	 * clicked, which fires its listener, and it replaces nvgBa10tipo as the first focus. If
	 * neither radio is enabled nothing changes.
	 */
	@Override
	protected void windowLoad() {
		if (this.pnlMps.getRdoProduto().isEnabled()) {
			this.pnlMps.getRdoProduto().doClick();
			super.setComponenteFocoInicial(this.pnlMps.getRdoProduto());
		} else if (this.pnlMps.getRdoServico().isEnabled()) {
			this.pnlMps.getRdoServico().doClick();
			super.setComponenteFocoInicial(this.pnlMps.getRdoServico());
		}
	}

	/**
	 * Clears both numbers on every focus loss, even if the type did not change, because the number
	 * lookups filter by the type and an earlier pick may not match. Any exception is shown through
	 * TelaErro instead of propagating.
	 */
	private void nvgBa10tipoFocusLost(FocusEvent e) {
		try {
			this.nvgBa10numInicial.setText("");
			this.nvgBa10numFinal.setText("");
			ControleDeNavegacao.inicialFinal(this.controleBa10numInicial, this.controleBa10numFinal);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao tirar o foco do tipo de documento.");
		}
	}

	/**
	 * Only the status group is checked; returning false stops the print. With all four boxes clear
	 * the message is shown; with any one ticked it returns true.
	 */
	@Override
	protected boolean preImprimir() {
		if (!this.chkConcluido.isSelected() && !this.chkEmProducao.isSelected()	&& !this.chkPlanejado.isSelected() && !this.chkSubDoc.isSelected()) {
			Mensagem.exibirMensagem("Necessário informar Status.");
			return false;
		}
		return true;
	}

	/**
	 * The title parameter is added before the thread starts, so getParametros inside the thread
	 * already holds it.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getText());
		new MultitecSwingThread("Aguarde... Imprimindo Documentos de Produção",true) {
			@Override
			public boolean execucao() throws Exception,ThreadCanceladaException {
				// The BO takes the thread's controller so the query runs under the same control as
				// the wait dialog.
				SPP0220BO spp0220Bo = ProcessoMultitec.factory.getSPP0220BO();
				spp0220Bo.setControleThread(getControleThread());
				// Argument order matters: type id or null, number-range where, selected kind,
				// item-range where, the four status flags, the three cancellation flags, then the
				// parameter map.
				SPP0220.this.print = spp0220Bo.getDadosRelatorio(
						(SPP0220.this.controleBa10tipo.getObjeto() == null ? null : SPP0220.this.controleBa10tipo.getObjeto().getValorId()),
						SPP0220.this.btlBa10num.getWhereInicialFinal(),
						SPP0220.this.pnlMps.getSelectedMPS(),
						SPP0220.this.btlAb50.getWhereInicialFinal(),
						SPP0220.this.chkPlanejado.isSelected(),
						SPP0220.this.chkSubDoc.isSelected(),
						SPP0220.this.chkEmProducao.isSelected(),
						SPP0220.this.chkConcluido.isSelected(),
						SPP0220.this.optCancNaoCanc.isSelected(),
						SPP0220.this.optCancelados.isSelected(),
						SPP0220.this.optNaoCancelados.isSelected(),
						SPP0220.this.getParametros()
				);
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Getters below return the live components, so callers read and change the same widgets the
	 * dialog uses.
	 */
	public ButtonList getBtlAb50() {
		return this.btlAb50;
	}

	public ButtonList getBtlBa10num() {
		return this.btlBa10num;
	}

	public CheckBox getChkConcluido() {
		return this.chkConcluido;
	}

	public CheckBox getChkEmProducao() {
		return this.chkEmProducao;
	}

	public CheckBox getChkPlanejado() {
		return this.chkPlanejado;
	}

	public CheckBox getChkSubDoc() {
		return this.chkSubDoc;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Label getLabelBa10tipo() {
		return this.labelBa10tipo;
	}

	public Label getLblAb15nome() {
		return this.lblAb15nome;
	}

	public Label getLblab50naFinal() {
		return this.lblab50naFinal;
	}

	public Label getLblab50naInicial() {
		return this.lblab50naInicial;
	}

	public Label getLblFinal() {
		return this.lblFinal;
	}

	public Label getLblInicial() {
		return this.lblInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return this.nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return this.nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgBa10numFinal() {
		return this.nvgBa10numFinal;
	}

	public TextFieldNavegacao getNvgBa10numInicial() {
		return this.nvgBa10numInicial;
	}

	public TextFieldNavegacao getNvgBa10tipo() {
		return this.nvgBa10tipo;
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public Panel getPanel2() {
		return this.panel2;
	}

	public Panel getPanel3() {
		return this.panel3;
	}

	public Panel getPanel4() {
		return this.panel4;
	}

	public PanelRadioMPS getPnlMps() {
		return this.pnlMps;
	}

	public RadioButton getOptCancelados() {
		return this.optCancelados;
	}

	public RadioButton getOptCancNaoCanc() {
		return this.optCancNaoCanc;
	}

	public RadioButton getOptNaoCancelados() {
		return this.optNaoCancelados;
	}

	public TextFieldData getTxtDataFinal() {
		return this.txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return this.txtDataInicial;
	}
}
