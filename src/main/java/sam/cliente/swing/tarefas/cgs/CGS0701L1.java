/*
 * Builds a Swing dialog that collects the filters for a price-table report and then fetches the
 * report data in a background thread. initComponents lays out every control with fixed pixel
 * bounds. It binds the start and end code fields of the Ab60 and Ab50 ranges to navigation
 * controls that fill the description labels, and wires the material/product/service radios to
 * re-link the Ab50 pair. windowLoad clicks the first enabled of those radios. executaImprimir
 * reads the commission checkbox, the report title, both ranges, the selection from pnlMps and the
 * code-format radio group. It then hands them to a business object and stores the result in the
 * inherited print field.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0701L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;

public class CGS0701L1 extends TelaRelatorio {

	private Panel pnlControleAb60;
	private Label labelAb60codigoIni;
	private TextFieldNavegacao nvgAb60codigoIni;
	private Label labelAb60codigoFin;
	private TextFieldNavegacao nvgAb60codigoFin;
	private ButtonList btlAb60;
	private Label lblAb60nomeInicial;
	private Label lblAb60nomeFinal;
	
	private CheckBox chkComissao;
	
	/**
	 * Supplies two things: the record controllers attached to both Ab50 navigation controls, and
	 * the selection that executaImprimir passes to the business object.
	 */
	private PanelRadioMPS pnlMps;
	
	private Panel pnlControleAb50;
	private Label labelAb50codigoIni;
	private TextFieldNavegacao nvgAb50codigoIni;
	private Label labelAb50codigoFin;
	private TextFieldNavegacao nvgAb50codigoFin;
	private ButtonList btlAb50;
	private Label lblAb50naInicial;
	private Label lblAb50naFinal;
	
	private Panel pnlImprimirCodigo;
	private RadioButton rdoEstrutural;
	private RadioButton rdoEAN;
	private RadioButton rdoLivre;
	
	/**
	 * The Ini/Fin navigation pairs are only created inside initComponents, after layout; their
	 * getters return null if read before that point.
	 */
	private ControleDeNavegacao controleAb60Ini;
	private ControleDeNavegacao controleAb60Fin;

	private ControleDeNavegacao controleAb50Ini;
	private ControleDeNavegacao controleAb50Fin;
	
	/**
	 * Cria uma nova instância de <code>CGS0701L1</code>
	 */
	public CGS0701L1(Dialog dialog) {
		// initComponents runs right after the superclass constructor, so every field and getter is
		// populated by the time the constructor returns.
		super(dialog);
		setTitle("CGS0701L1 - Listar Tabela de Preço");
		initComponents();
	}

	/**
	 * Steps run in this order: create the components, place them with null layouts and fixed
	 * bounds, derive each panel's preferred size, pack and centre the window, then wire
	 * navigation, listeners, the default title and the focus order.
	 */
	protected void initComponents() {
		this.pnlControleAb60 = new Panel();
		this.labelAb60codigoIni = new Label();
		this.nvgAb60codigoIni = new TextFieldNavegacao();
		this.labelAb60codigoFin = new Label();
		this.nvgAb60codigoFin = new TextFieldNavegacao();
		this.btlAb60 = new ButtonList();
		this.lblAb60nomeInicial = new Label();
		this.lblAb60nomeFinal = new Label();
		this.chkComissao = new CheckBox();
		this.pnlMps = new PanelRadioMPS();
		this.pnlControleAb50 = new Panel();
		this.labelAb50codigoIni = new Label();
		this.nvgAb50codigoIni = new TextFieldNavegacao();
		this.labelAb50codigoFin = new Label();
		this.nvgAb50codigoFin = new TextFieldNavegacao();
		this.btlAb50 = new ButtonList();
		this.lblAb50naInicial = new Label();
		this.lblAb50naFinal = new Label();
		this.pnlImprimirCodigo = new Panel();
		this.rdoEstrutural = new RadioButton();
		this.rdoEAN = new RadioButton();
		this.rdoLivre = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so every child added below needs an
		// explicit setBounds or it stays zero-sized and invisible.
		contentPane.setLayout(null);

		//======== pnlControleAb60 ========
		this.pnlControleAb60.setBorder(new TitledBorder(null,
				"Tabela de Preços", TitledBorder.LEADING,
				TitledBorder.TOP));
		this.pnlControleAb60.setLayout(null);

		//---- labelAb60codigoIni ----
		this.labelAb60codigoIni.setText("Inicial");
		this.pnlControleAb60.add(labelAb60codigoIni);
		// The label is anchored at a fixed point but takes its width and height from its preferred
		// size, so longer text widens it instead of clipping.
		this.labelAb60codigoIni.setBounds(new Rectangle(new Point(11, 22), this.labelAb60codigoIni
				.getPreferredSize()));

		//---- nvgAb60codigoIni ----
		this.nvgAb60codigoIni.setMaxLength(3);
		// The Ab60 code fields are limited to 3 characters by setMaxLength above, while the Ab50
		// code fields further down allow 13.
		this.pnlControleAb60.add(nvgAb60codigoIni);
		this.nvgAb60codigoIni.setBounds(53, 19, 50, this.nvgAb60codigoIni
				.getPreferredSize().height);

		//---- labelAb60codigoFin ----
		this.labelAb60codigoFin.setText("Final");
		this.pnlControleAb60.add(labelAb60codigoFin);
		this.labelAb60codigoFin.setBounds(new Rectangle(new Point(11, 47), this.labelAb60codigoFin
				.getPreferredSize()));

		//---- nvgAb60codigoFin ----
		this.nvgAb60codigoFin.setMaxLength(3);
		this.pnlControleAb60.add(nvgAb60codigoFin);
		this.nvgAb60codigoFin.setBounds(53, 44, 50, this.nvgAb60codigoFin
				.getPreferredSize().height);

		//---- btlAb60 ----
		this.pnlControleAb60.add(btlAb60);
		// The button list sits to the right of the description labels, which run from x 107 to
		// 485.
		this.btlAb60.setBounds(494, 25, 40, 31);

		//---- lblAb60nomeInicial ----
		this.lblAb60nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlControleAb60.add(lblAb60nomeInicial);
		this.lblAb60nomeInicial.setBounds(107, 19, 378, 20);

		//---- lblAb60nomeFinal ----
		this.lblAb60nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlControleAb60.add(lblAb60nomeFinal);
		this.lblAb60nomeFinal.setBounds(107, 44, 378, 20);

		{ // compute preferred size
			// A null-layout panel reports no useful preferred size, so one is derived here. It is
			// the farthest right and bottom edge of any child, plus the right and bottom insets.
			// For example, btlAb60 ends at 494 + 40 = 534, so the width is at least 534 plus the
			// right inset. Left and top insets are not added because the child coordinates already
			// start inside them.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.pnlControleAb60.getComponentCount(); i++) {
				Rectangle bounds = this.pnlControleAb60.getComponent(i)
						.getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = this.pnlControleAb60.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlControleAb60.setMinimumSize(preferredSize);
			this.pnlControleAb60.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAb60);
		// Because the content pane also uses a null layout, these explicit bounds (545 by 72), not
		// the preferred size computed above, decide the size shown on screen.
		this.pnlControleAb60.setBounds(6, 1, 545, 72);

		//---- chkComissao ----
		this.chkComissao.setText("Imprimir o primeiro percentual de comissão");
		contentPane.add(chkComissao);
		// The checkbox at y 155 fits between the Ab50 panel, which ends at 83 + 68 = 151, and the
		// code panel, which starts at 176.
		this.chkComissao.setBounds(6, 155, 221, 18);
		// pnlMps is added before pnlControleAb50, so it has a lower child index and Swing paints
		// it on top where their bounds meet: pnlMps spans y 69 to 97 and the Ab50 panel starts at
		// 83.
		contentPane.add(pnlMps);
		this.pnlMps.setBounds(12, 69, 185, 28);

		//======== pnlControleAb50 ========
		this.pnlControleAb50.setBorder(new TitledBorder(null, "",
				TitledBorder.LEADING, TitledBorder.TOP));
		// The Ab50 panel gets a titled border with an empty title, so it shows a frame around the
		// item range but no heading.
		this.pnlControleAb50.setLayout(null);

		//---- labelAb50codigoIni ----
		this.labelAb50codigoIni.setText("Inicial");
		this.pnlControleAb50.add(labelAb50codigoIni);
		this.labelAb50codigoIni.setBounds(new Rectangle(new Point(10, 18), this.labelAb50codigoIni
				.getPreferredSize()));

		//---- nvgAb50codigoIni ----
		this.nvgAb50codigoIni.setMaxLength(13);
		this.pnlControleAb50.add(nvgAb50codigoIni);
		this.nvgAb50codigoIni.setBounds(53, 15, 120, this.nvgAb50codigoIni
				.getPreferredSize().height);

		//---- labelAb50codigoFin ----
		this.labelAb50codigoFin.setText("Final");
		this.pnlControleAb50.add(labelAb50codigoFin);
		this.labelAb50codigoFin.setBounds(new Rectangle(new Point(10, 43), this.labelAb50codigoFin
				.getPreferredSize()));

		//---- nvgAb50codigoFin ----
		this.nvgAb50codigoFin.setMaxLength(13);
		this.pnlControleAb50.add(nvgAb50codigoFin);
		this.nvgAb50codigoFin.setBounds(53, 40, 120, this.nvgAb50codigoFin
				.getPreferredSize().height);

		//---- btlAb50 ----
		this.pnlControleAb50.add(btlAb50);
		this.btlAb50.setBounds(495, 22, 40, 31);

		//---- lblAb50naInicial ----
		this.lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlControleAb50.add(lblAb50naInicial);
		this.lblAb50naInicial.setBounds(178, 15, 307, 20);

		//---- lblAb50naFinal ----
		this.lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlControleAb50.add(lblAb50naFinal);
		this.lblAb50naFinal.setBounds(178, 40, 307, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.pnlControleAb50.getComponentCount(); i++) {
				Rectangle bounds = this.pnlControleAb50.getComponent(i)
						.getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = this.pnlControleAb50.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlControleAb50.setMinimumSize(preferredSize);
			this.pnlControleAb50.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAb50);
		this.pnlControleAb50.setBounds(6, 83, 545, 68);

		//======== pnlImprimirCodigo ========
		this.pnlImprimirCodigo.setBorder(new TitledBorder("Imprimir código"));
		this.pnlImprimirCodigo.setLayout(null);

		//---- rdoEstrutural ----
		this.rdoEstrutural.setText("Estrutural");
		// Estrutural starts selected, so the code-format index sent on print is 0 unless the user
		// picks another radio.
		this.rdoEstrutural.setSelected(true);
		this.rdoEstrutural.setSelectDefault(true);
		this.pnlImprimirCodigo.add(rdoEstrutural);
		this.rdoEstrutural
				.setBounds(new Rectangle(new Point(29, 18), this.rdoEstrutural
						.getPreferredSize()));

		//---- rdoEAN ----
		this.rdoEAN.setText("EAN");
		this.pnlImprimirCodigo.add(rdoEAN);
		this.rdoEAN.setBounds(new Rectangle(new Point(254, 18), this.rdoEAN
				.getPreferredSize()));

		//---- rdoLivre ----
		this.rdoLivre.setText("Livre");
		this.pnlImprimirCodigo.add(rdoLivre);
		this.rdoLivre.setBounds(new Rectangle(new Point(452, 18), this.rdoLivre
				.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.pnlImprimirCodigo.getComponentCount(); i++) {
				Rectangle bounds = this.pnlImprimirCodigo.getComponent(i)
						.getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = this.pnlImprimirCodigo.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlImprimirCodigo.setMinimumSize(preferredSize);
			this.pnlImprimirCodigo.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlImprimirCodigo);
		this.pnlImprimirCodigo.setBounds(6, 176, 545, 44);

		{ // compute preferred size
			// The same edge scan runs over the content pane, whose farthest child is the code
			// panel. That gives a width of 6 + 545 = 551 and a height of 176 + 44 = 220, before
			// the insets are added.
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
		// pack must follow the preferred-size computation so the window fits the content, and
		// centring must follow pack so it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		// The group makes the three code-format radios mutually exclusive; without it, more than
		// one could be selected and the index sent on print would depend only on which is checked
		// first.
		ButtonGroup gpoTipoImpressaoCodigos = new ButtonGroup();
		gpoTipoImpressaoCodigos.add(rdoEstrutural);
		gpoTipoImpressaoCodigos.add(rdoEAN);
		gpoTipoImpressaoCodigos.add(rdoLivre);

		// CONTROLE ab60 ================================================
		controleAb60Ini = new ControleDeNavegacao(Ab60.class);
		// Each control pairs a code field with column ab60codigo and a description label with
		// column ab60descr, one control for the start of the range and one for the end.
		controleAb60Ini.adicionaComponente(nvgAb60codigoIni, "ab60codigo");
		controleAb60Ini.adicionaComponente(lblAb60nomeInicial, "ab60descr");

		controleAb60Fin = new ControleDeNavegacao(Ab60.class);
		controleAb60Fin.adicionaComponente(nvgAb60codigoFin, "ab60codigo");
		controleAb60Fin.adicionaComponente(lblAb60nomeFinal, "ab60descr");

		// The pair is linked only after both controls have their components registered.
		ControleDeNavegacao.inicialFinal(controleAb60Ini, controleAb60Fin);

		// Each entry in the String array is a "column;caption" pair. Later, getWhereInicialFinal
		// on this list supplies the Ab60 range filter passed to the business object.
		btlAb60.configurarButtonList(this, "Tabelas de Preço", new String[] {
				"ab60codigo;Código", "ab60descr;Descrição" }, controleAb60Ini,
				controleAb60Fin);
		// FIM CONTROLE ab60 ============================================

		// CONTROLE ab50 ================================================
		controleAb50Ini = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id "
						+ RootDAO.getWhereEmpresa("AND", Ab50.class,
								getIdClientServer()));
		// Both Ab50 controls use the same extra clause: an inner join to Aa50, which provides the
		// aa50na description column, plus the company condition from RootDAO for this client's id.
		// Each also gets the controllers supplied by pnlMps.
		controleAb50Ini.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50Ini.adicionaComponente(nvgAb50codigoIni, "ab50codigo");
		controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");

		controleAb50Fin = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id "
						+ RootDAO.getWhereEmpresa("AND", Ab50.class,
								getIdClientServer()));
		controleAb50Fin.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50Fin.adicionaComponente(nvgAb50codigoFin, "ab50codigo");
		controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");

		// The Ab50 start and end controls are linked the same way as the Ab60 pair, after their
		// components are registered.
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);

		btlAb50.configurarButtonList(this, "Itens", new String[] {
				"ab50codigo;Código", "aa50na;Descrição" }, controleAb50Ini,
				controleAb50Fin);
		// FIM CONTROLE ab50 ============================================

		pnlMps.getRdoMaterial().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Each of the three MPS radios re-runs inicialFinal for the Ab50 pair when it
				// fires, so the item range is re-linked after the selection changes; the Ab60 pair
				// is never touched by these listeners.
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});

		pnlMps.getRdoProduto().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});

		pnlMps.getRdoServico().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});

		// executaImprimir reads this field at print time, so any edit the user makes to this
		// default becomes TITULO_RELATORIO.
		super.getTxtNomeRelatorio().setText("Tabela de Preços");

		super.setComponenteFocoInicial(nvgAb60codigoIni);

		// Tab order runs through the price-table range, then the item range, the commission
		// checkbox and the three code-format radios; the controls inside pnlMps are not listed.
		super.setFocusOrder(nvgAb60codigoIni, nvgAb60codigoFin, btlAb60,
				nvgAb50codigoIni, nvgAb50codigoFin, btlAb50, chkComissao,
				rdoEstrutural, rdoEAN, rdoLivre);
	}

	/*
	 * (non-Javadoc)
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaRelatorio#windowLoad()
	 */
	@Override
	protected void windowLoad() {
		// The radios are tried in the order material, product, service, and the first enabled one
		// is clicked. doClick fires its action listener, so the Ab50 pair is re-linked on load. If
		// none is enabled, no radio is clicked and the listeners do not run.
		if (pnlMps.getRdoMaterial().isEnabled()) {
			pnlMps.getRdoMaterial().doClick();
		} else if (pnlMps.getRdoProduto().isEnabled()) {
			pnlMps.getRdoProduto().doClick();
		} else if (pnlMps.getRdoServico().isEnabled()) {
			pnlMps.getRdoServico().doClick();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaRelatorio#executaImprimir()
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// Both parameters are added before the thread starts, so getParametros inside the thread
		// already includes them.
		super.addParametro("IMPRIMIR_COMISSAO", chkComissao.isSelected());
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

		// The message is the text shown while the thread runs; execucao holds the work, and
		// iniciaExecucao starts it.
		new MultitecSwingThread(
				"Aguarde... Obtendo dados para o relatório", true) {
			@Override
			public boolean execucao() throws Exception,
					ThreadCanceladaException {
				// The business object receives this thread's control object, which it can use
				// while it gathers the data.
				CGS0701L1BO cgs0701L1BO = ProcessoMultitec.factory.getCGS0701L1BO();
				cgs0701L1BO.setControleThread(getControleThread());

				// CGS0701L1.this is needed because a plain this inside the anonymous thread refers
				// to the thread, not the dialog. The code format maps Estrutural to 0, EAN to 1
				// and any other choice (Livre) to 2. For example, with EAN chosen, rdoEstrutural
				// is false and rdoEAN is true, so 1 is sent.
				CGS0701L1.this.print = cgs0701L1BO.getDadosRelatorio(
						btlAb60.getWhereInicialFinal(),
						pnlMps.getSelectedMPS(),
						btlAb50.getWhereInicialFinal(),
						rdoEstrutural.isSelected() ? 0 : (rdoEAN.isSelected() ? 1
								: 2), getParametros());

				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * @return Retorna o atributo btlAb50
	 */
	public ButtonList getBtlAb50() {
		// These getters hand out the dialog's own component and control instances, so a caller
		// that changes them changes this dialog directly.
		return btlAb50;
	}

	/**
	 * @return Retorna o atributo btlAb60
	 */
	public ButtonList getBtlAb60() {
		return btlAb60;
	}

	/**
	 * @return Retorna o atributo chkComissao
	 */
	public CheckBox getChkComissao() {
		return chkComissao;
	}

	/**
	 * @return Retorna o atributo controleAb50Fin
	 */
	public ControleDeNavegacao getControleAb50Fin() {
		return controleAb50Fin;
	}

	/**
	 * @return Retorna o atributo controleAb50Ini
	 */
	public ControleDeNavegacao getControleAb50Ini() {
		return controleAb50Ini;
	}

	/**
	 * @return Retorna o atributo controleAb60Fin
	 */
	public ControleDeNavegacao getControleAb60Fin() {
		return controleAb60Fin;
	}

	/**
	 * @return Retorna o atributo controleAb60Ini
	 */
	public ControleDeNavegacao getControleAb60Ini() {
		return controleAb60Ini;
	}

	/**
	 * @return Retorna o atributo labelAb50codigoFin
	 */
	public Label getLabelAb50codigoFin() {
		return labelAb50codigoFin;
	}

	/**
	 * @return Retorna o atributo labelAb50codigoIni
	 */
	public Label getLabelAb50codigoIni() {
		return labelAb50codigoIni;
	}

	/**
	 * @return Retorna o atributo labelAb60codigoFin
	 */
	public Label getLabelAb60codigoFin() {
		return labelAb60codigoFin;
	}

	/**
	 * @return Retorna o atributo labelAb60codigoIni
	 */
	public Label getLabelAb60codigoIni() {
		return labelAb60codigoIni;
	}

	/**
	 * @return Retorna o atributo lblAb50naFinal
	 */
	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	/**
	 * @return Retorna o atributo lblAb50naInicial
	 */
	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	/**
	 * @return Retorna o atributo lblAb60nomeFinal
	 */
	public Label getLblAb60nomeFinal() {
		return lblAb60nomeFinal;
	}

	/**
	 * @return Retorna o atributo lblAb60nomeInicial
	 */
	public Label getLblAb60nomeInicial() {
		return lblAb60nomeInicial;
	}

	/**
	 * @return Retorna o atributo nvgAb50codigoFin
	 */
	public TextFieldNavegacao getNvgAb50codigoFin() {
		return nvgAb50codigoFin;
	}

	/**
	 * @return Retorna o atributo nvgAb50codigoIni
	 */
	public TextFieldNavegacao getNvgAb50codigoIni() {
		return nvgAb50codigoIni;
	}

	/**
	 * @return Retorna o atributo nvgAb60codigoFin
	 */
	public TextFieldNavegacao getNvgAb60codigoFin() {
		return nvgAb60codigoFin;
	}

	/**
	 * @return Retorna o atributo nvgAb60codigoIni
	 */
	public TextFieldNavegacao getNvgAb60codigoIni() {
		return nvgAb60codigoIni;
	}

	/**
	 * @return Retorna o atributo pnlControleAb50
	 */
	public Panel getPnlControleAb50() {
		return pnlControleAb50;
	}

	/**
	 * @return Retorna o atributo pnlControleAb60
	 */
	public Panel getPnlControleAb60() {
		return pnlControleAb60;
	}

	/**
	 * @return Retorna o atributo pnlMps
	 */
	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	/**
	 * @return Retorna o atributo pnlImprimirCodigo
	 */
	public Panel getPanel1() {
		// Despite the method name getPanel1, this returns the code-format panel pnlImprimirCodigo.
		return pnlImprimirCodigo;
	}

	/**
	 * @return Retorna o atributo rdoEstrutural
	 */
	public RadioButton getRdoEstrutural() {
		return rdoEstrutural;
	}

	/**
	 * @return Retorna o atributo rdoEAN
	 */
	public RadioButton getRdoEAN() {
		return rdoEAN;
	}

	/**
	 * @return Retorna o atributo rdoLivre
	 */
	public RadioButton getRdoLivre() {
		return rdoLivre;
	}

}
