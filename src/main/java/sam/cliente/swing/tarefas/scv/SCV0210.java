/*
 * Builds a report dialog that collects filters for listing item requests and hands them to
 * SCV0210BO to produce the report data. initComponents lays out every panel with absolute
 * coordinates, fills in default ranges, and wires two navigation controls for the first and last
 * item code to the material/product/service checkboxes. It then reads three user parameters to
 * preselect those checkboxes. When printing, preImprimir first refuses to go on unless at least
 * one item type is checked. executaImprimir then adds the report title as a parameter and runs a
 * background thread that passes every filter to the business object and stores the result in
 * print.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV0210BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.vo.cgs.Ab50;

/**
 * Extends TelaRelatorio, which supplies the title field, the report parameters, focus handling and
 * the print hooks overridden below.
 */
public class SCV0210 extends TelaRelatorio {

	private Panel pnlNumero;
	private Label label15;
	private Label label16;
	/**
	 * Start of the request-number range; both ends are capped at nine digits in initComponents.
	 */
	private TextFieldInteger txtNumInicial;
	private TextFieldInteger txtNumFinal;
	private Panel pnlData;
	private Label label13;
	private Label label14;
	/**
	 * The date range fields start at 1900-01-01 and 2100-12-31, set after pack().
	 */
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	/**
	 * These four filter boxes and chkSIConcluida are passed to the business object as plain
	 * booleans, in a fixed argument order.
	 */
	private CheckBox chkQtdeNaoAutorizada;
	private CheckBox chkQtdeOS;
	private CheckBox chkQtdeOC;
	private CheckBox chkNaoDestinados;
	private Panel panel5;
	/**
	 * Holds the material, product and service checkboxes; its controllers are registered with both
	 * item navigation controls.
	 */
	private PanelCheckMPS pnlChkMps;
	private Panel pnlItens;
	private Label lblInicial2;
	/**
	 * Code fields for the first and last item; each is bound to column ab50codigo by its
	 * navigation control.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal2;
	private TextFieldNavegacao nvgAb50codigoFinal;
	/**
	 * Read-only labels that show the aa50na value of the item found for the matching code field.
	 */
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	/**
	 * List button configured with both navigation controls; its getWhereInicialFinal() result
	 * becomes the item-range filter sent to the report.
	 */
	private ButtonList btlAb50;
	private Panel panel1;
	private CheckBox chkCriado;
	private CheckBox chkEmProcesso;
	private CheckBox chkConcluida;
	private CheckBox chkSIConcluida;
	/**
	 * Created in initComponents, after the components they bind, and reused by the list button and
	 * the checkbox listeners.
	 */
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;

	/**
	 * Sets the title before building the form. initComponents can throw ValidacaoCadastroException
	 * when a user parameter is missing, so in that case construction fails and no dialog is
	 * returned.
	 */
	public SCV0210(Frame parent) {
		super(parent);
		this.setTitle("SCV0210 - Listar Solicitação de Itens");
		initComponents();
	}

	/**
	 * The steps must run in this order: create the components, place them, size the content pane,
	 * pack, set defaults, build the navigation controls, attach the listeners, apply the user
	 * parameters, then set focus.
	 */
	protected void initComponents() {

		pnlNumero = new Panel();
		label15 = new Label();
		label16 = new Label();
		txtNumInicial = new TextFieldInteger();
		txtNumFinal = new TextFieldInteger();
		pnlData = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		chkQtdeNaoAutorizada = new CheckBox();
		chkQtdeOS = new CheckBox();
		chkQtdeOC = new CheckBox();
		chkNaoDestinados = new CheckBox();
		panel5 = new Panel();
		pnlChkMps = new PanelCheckMPS();
		pnlItens = new Panel();
		lblInicial2 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal2 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		panel1 = new Panel();
		chkCriado = new CheckBox();
		chkEmProcesso = new CheckBox();
		chkConcluida = new CheckBox();

		chkSIConcluida = new CheckBox();

		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so every component added below needs
		// explicit bounds or it stays at zero size.
		contentPane.setLayout(null);

		// ======== pnlNumero ========
		{
			pnlNumero.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlNumero.setLayout(null);

			// ---- label15 ----
			label15.setText("Inicial");
			pnlNumero.add(label15);
			label15.setBounds(14, 23, 27, 14);

			// ---- label16 ----
			label16.setText("Final");
			pnlNumero.add(label16);
			label16.setBounds(14, 46, 22, 14);

			// ---- txtNumInicial ----
			txtNumInicial.setMaxValue(999999999L);
			pnlNumero.add(txtNumInicial);
			txtNumInicial.setBounds(new Rectangle(new Point(58, 16), txtNumInicial.getPreferredSize()));

			// ---- txtNumFinal ----
			txtNumFinal.setMaxValue(999999999L);
			txtNumFinal.setText("999999999");
			pnlNumero.add(txtNumFinal);
			txtNumFinal.setBounds(new Rectangle(new Point(58, 39), txtNumFinal.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlNumero.getComponentCount(); i++) {
					Rectangle bounds = pnlNumero.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlNumero.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlNumero.setMinimumSize(preferredSize);
				pnlNumero.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlNumero);
		// The fixed bounds set here decide the size the panel is drawn at inside the null-layout
		// content pane.
		pnlNumero.setBounds(4, 0, 140, 69);

		// ======== pnlData ========
		{
			pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlData.setLayout(null);

			// ---- label13 ----
			label13.setText("Inicial");
			pnlData.add(label13);
			label13.setBounds(new Rectangle(new Point(14, 23), label13.getPreferredSize()));

			// ---- label14 ----
			label14.setText("Final");
			pnlData.add(label14);
			label14.setBounds(new Rectangle(new Point(14, 46), label14.getPreferredSize()));
			pnlData.add(txtDataInicial);
			// The date fields get a fixed width of 99 but keep their own preferred height.
			txtDataInicial.setBounds(52, 17, 99, txtDataInicial.getPreferredSize().height);
			pnlData.add(txtDataFinal);
			txtDataFinal.setBounds(52, 39, 99, txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlData.getComponentCount(); i++) {
					Rectangle bounds = pnlData.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlData.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlData.setMinimumSize(preferredSize);
				pnlData.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlData);
		pnlData.setBounds(147, 0, 164, 69);

		// ---- chkQtdeNaoAutorizada ----
		chkQtdeNaoAutorizada.setText("Considerar somente itens com quantidade não autorizada");
		contentPane.add(chkQtdeNaoAutorizada);
		chkQtdeNaoAutorizada
				.setBounds(new Rectangle(new Point(8, 196), chkQtdeNaoAutorizada.getPreferredSize()));

		// ---- chkQtdeOS ----
		chkQtdeOS.setText("Considerar somente itens com quantidade em Ordem de Suprimento");
		contentPane.add(chkQtdeOS);
		chkQtdeOS.setBounds(new Rectangle(new Point(8, 216), chkQtdeOS.getPreferredSize()));

		// ---- chkQtdeOC ----
		chkQtdeOC.setText("Considerar somente itens com quantidade em Ordem de Compra");
		contentPane.add(chkQtdeOC);
		chkQtdeOC.setBounds(new Rectangle(new Point(8, 236), chkQtdeOC.getPreferredSize()));

		// ---- chkNaoDestinados ----
		chkNaoDestinados.setText("Considerar somente itens não destinados");
		contentPane.add(chkNaoDestinados);
		chkNaoDestinados
				.setBounds(new Rectangle(new Point(8, 176), chkNaoDestinados.getPreferredSize()));

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);
			// The type checkboxes sit in the top strip of the Item panel, and the code-range panel
			// pnlItens is placed below them at y=29.
			panel5.add(pnlChkMps);
			pnlChkMps.setBounds(14, 13, 201, 28);

			// ======== pnlItens ========
			{
				// The empty title gives the inner code-range panel a plain frame inside the titled
				// Item panel.
				pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlItens.setLayout(null);

				// ---- lblInicial2 ----
				lblInicial2.setText("Inicial");
				pnlItens.add(lblInicial2);
				lblInicial2.setBounds(4, 19, 27, 14);

				// ---- nvgAb50codigoInicial ----
				nvgAb50codigoInicial.setMaxLength(15);
				pnlItens.add(nvgAb50codigoInicial);
				nvgAb50codigoInicial.setBounds(35, 15, 134, 20);

				// ---- lblFinal2 ----
				lblFinal2.setText("Final");
				pnlItens.add(lblFinal2);
				lblFinal2.setBounds(4, 47, 22, 14);

				// ---- nvgAb50codigoFinal ----
				nvgAb50codigoFinal.setMaxLength(15);
				pnlItens.add(nvgAb50codigoFinal);
				nvgAb50codigoFinal.setBounds(35, 41, 134, 20);

				// ---- lblab50naInicial ----
				lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItens.add(lblab50naInicial);
				lblab50naInicial.setBounds(171, 15, 201, 20);

				// ---- lblab50naFinal ----
				lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItens.add(lblab50naFinal);
				lblab50naFinal.setBounds(171, 41, 201, 20);
				// The list button is placed to the right of both rows, between them vertically,
				// because it serves the initial and the final control together.
				pnlItens.add(btlAb50);
				btlAb50.setBounds(377, 21, 33, 32);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlItens.getComponentCount(); i++) {
						Rectangle bounds = pnlItens.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlItens.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlItens.setMinimumSize(preferredSize);
					pnlItens.setPreferredSize(preferredSize);
				}
			}
			panel5.add(pnlItens);
			pnlItens.setBounds(5, 29, 414, 69);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(4, 70, 424, 103);

		// ======== panel1 ========
		{
			// This border uses DEFAULT_POSITION for the title, while the other panels use TOP.
			panel1.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- chkCriado ----
			chkCriado.setText("Criado");
			// All three status boxes start checked and are also flagged with
			// setSelectDefault(true).
			chkCriado.setSelected(true);
			chkCriado.setSelectDefault(true);
			panel1.add(chkCriado);
			chkCriado.setBounds(10, 12, 57, 18);

			// ---- chkEmProcesso ----
			chkEmProcesso.setText("Em Processo");
			chkEmProcesso.setSelected(true);
			chkEmProcesso.setSelectDefault(true);
			panel1.add(chkEmProcesso);
			chkEmProcesso.setBounds(10, 29, 88, 18);

			// ---- chkConcluida ----
			chkConcluida.setText("Concluída");
			chkConcluida.setSelected(true);
			chkConcluida.setSelectDefault(true);
			panel1.add(chkConcluida);
			chkConcluida.setBounds(10, 47, 75, 18);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(314, 0, 114, 69);

		// ---- chkSIConcluida ----
		chkSIConcluida.setText("Considerar somente SI concluída diretamente pelo pedido");

		contentPane.add(chkSIConcluida);

		// Unlike the other loose checkboxes, this one gets a fixed 327x20 size instead of its
		// preferred size.
		chkSIConcluida.setBounds(8, 256, 327, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());
		// The month constants are used because Calendar months count from zero; the defaults cover
		// 1900-01-01 to 2100-12-31.
		txtDataInicial.setValor(new GregorianCalendar(1900, Calendar.JANUARY, 1).getTime());
		txtDataFinal.setValor(new GregorianCalendar(2100, Calendar.DECEMBER, 31).getTime());

		// Looks up Ab50 rows joined to Aa50 on ab50item = aa50id, so each row also carries aa50na
		// for the description label. The default filter from RootDAO for this client/server id is
		// added after it with AND. The final control below is built with the same query.
		this.controleAb50itemInicial = new ControleDeNavegacao(
				Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		this.controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		// Each control binds a code field to ab50codigo and a label to aa50na; the same two-column
		// pattern is repeated for the final control.
		this.controleAb50itemInicial.adicionaComponente(this.nvgAb50codigoInicial, "ab50codigo");
		this.controleAb50itemInicial.adicionaComponente(this.lblab50naInicial, "aa50na");

		this.controleAb50itemFinal = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		this.controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		this.controleAb50itemFinal.adicionaComponente(this.nvgAb50codigoFinal, "ab50codigo");
		this.controleAb50itemFinal.adicionaComponente(this.lblab50naFinal, "aa50na");

		// Each column entry joins a column name and its caption with a semicolon. The two controls
		// are passed as the initial and final ends of the range.
		this.btlAb50.configurarButtonList(this, "Itens",
				new String[] { "ab50codigo;Código", "aa50na;Descrição" }, this.controleAb50itemInicial,
				this.controleAb50itemFinal);

		// Each type checkbox re-syncs both controls through inicialFinal when clicked. These
		// listeners are added before the doClick calls below, so the clicks made from the
		// parameters also trigger the re-sync.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		// Each of the three parameters must exist for the logged-in user. A missing one throws
		// ValidacaoCadastroException out of initComponents and aborts building the dialog.
		Decimal prmAcessoMat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		if (prmAcessoMat == null)
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		
		Decimal prmAcessoProd = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if (prmAcessoProd == null)
			throw new ValidacaoCadastroException("Parâmetros de Usuário ACESSOPROD não encontrado.");
		
		Decimal prmAcessoServ = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
		if (prmAcessoServ == null)
			throw new ValidacaoCadastroException("Parâmetros de Usuário ACESSOSERV não encontrado.");
		
		// doClick toggles the box and fires its listeners, so a value of 1 selects the type and
		// re-syncs the item controls. Any other value, such as 0 or 2, leaves the box untouched.
		if (prmAcessoMat.intValue() == 1) {
			pnlChkMps.getChkMaterial().doClick();
			super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
		}
		
		// The product box is named as initial focus only when the material parameter is exactly 0.
		// For example, ACESSOMAT=2 and ACESSOPROD=1 clicks product but does not move the focus to
		// it.
		if (prmAcessoProd.intValue() == 1) {
			pnlChkMps.getChkProduto().doClick();
			if (prmAcessoMat.intValue() == 0)
				super.setComponenteFocoInicial(pnlChkMps.getChkProduto());				
		}
		
		// The service box is named only when both material and product are exactly 0.
		if (prmAcessoServ.intValue() == 1) {
			pnlChkMps.getChkServico().doClick();
			if (prmAcessoMat.intValue() == 0 && prmAcessoProd.intValue() == 0)
				super.setComponenteFocoInicial(pnlChkMps.getChkServico());				
		}
		
		super.getTxtNomeRelatorio().setText("SI - Solicitação de Itens");
		super.setComponenteFocoInicial(this.txtNumInicial);
		// The tab order runs from the number and date ranges through the status boxes, the item
		// codes and the filter boxes. It does not include the type checkboxes or the list button.
		super.setFocusOrder(this.txtNumInicial, this.txtNumFinal, this.txtDataInicial,this.txtDataFinal,this.chkCriado,
				this.chkEmProcesso,this.chkConcluida,this.nvgAb50codigoInicial, this.nvgAb50codigoFinal,
				this.chkNaoDestinados, this.chkQtdeNaoAutorizada, this.chkQtdeOS, this.chkQtdeOC, this.chkSIConcluida);
	}

	@Override
	protected void windowLoad() {
		// Runs inicialFinal once more after load, so both item controls match the type selection
		// made while the form was built.
		ControleDeNavegacao.inicialFinal(this.controleAb50itemInicial, this.controleAb50itemFinal);
	}
	
	@Override
	protected boolean preImprimir() {
		// With no item type checked, an information message is shown and false stops printing;
		// otherwise the superclass checks decide.
		if (!pnlChkMps.getChkMaterial().isSelected() && !pnlChkMps.getChkProduto().isSelected() && !pnlChkMps.getChkServico().isSelected()) {
			Mensagem.exibirMensagem("Necessário selecionar material, produto e/ou serviço.", TipoMensagem.INFORMATION);
			return false;
		}
		return super.preImprimir();
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		// The title is added before the thread starts, so the getParametros() call inside the
		// thread already includes TITULO_RELATORIO.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		// iniciaExecucao starts the work defined in execucao; the constructor takes the waiting
		// message and a true flag.
		new MultitecSwingThread("Aguarde... Listando Solicitações de Itens", true) {
			public boolean execucao() throws Exception,ThreadCanceladaException {
				SCV0210BO scv0210BO = ProcessoMultitec.factory.getSCV0210BO();
				// Gives the business object this thread's control object; execucao declares
				// ThreadCanceladaException.
				scv0210BO.setControleThread(getControleThread());
				// The arguments must stay in the order getDadosRelatorio expects: number range,
				// date range, the three statuses, the selected item types, the item-range
				// condition, then the five filter flags and the parameters. Component values are
				// read at the moment the thread runs.
				print = scv0210BO.getDadosRelatorio(txtNumInicial.getValorInteger(), txtNumFinal.getValorInteger(), 
						txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), chkCriado.isSelected(), 
						chkEmProcesso.isSelected(), chkConcluida.isSelected(), pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(),
						chkNaoDestinados.isSelected(), chkQtdeNaoAutorizada.isSelected(), chkQtdeOS.isSelected(), chkQtdeOC.isSelected(), 
						chkSIConcluida.isSelected(), getParametros());
				// Returning true reports that the thread's work finished; the data itself is
				// stored in print.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Each accessor returns the live component held in its field, so a caller that changes it
	 * changes the filter the report will use.
	 */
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
 
	public Panel getPnlData() {
		return pnlData;
	}

	public Panel getPnlNumero() {
		return pnlNumero;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldInteger getTxtNumFinal() {
		return txtNumFinal;
	}

	public TextFieldInteger getTxtNumInicial() {
		return txtNumInicial;
	}

	public CheckBox getChkQtdeNaoAutorizada() {
		return chkQtdeNaoAutorizada;
	}

	public CheckBox getChkQtdeOS() {
		return chkQtdeOS;
	}

	public CheckBox getChkQtdeOC() {
		return chkQtdeOC;
	}

	public CheckBox getChkNaoDestinados() {
		return chkNaoDestinados;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}
	
	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}
	
	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	/**
	 * These return the same navigation controls used by the list button and the type checkbox
	 * listeners.
	 */
	public ButtonList getBtlAb50() { return btlAb50; }
	public ControleDeNavegacao getControleAb50itemInicial() { return controleAb50itemInicial; }
	public ControleDeNavegacao getControleAb50itemFinal() { return controleAb50itemFinal; }
	public Panel getPanel5() { return panel5; }
	public PanelCheckMPS getPnlChkMps() { return pnlChkMps; }
	public Panel getPnlItens() { return pnlItens; }
	public Label getLblInicial2() { return lblInicial2; }
	public Label getLblFinal2() { return lblFinal2; }
}
