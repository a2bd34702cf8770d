/*
 * Builds a report filter dialog for the service extract and sends the chosen filters to a business
 * object that produces the printable report. The constructor calls initComponents, which lays out
 * five titled panels with absolute coordinates: number range, date range, attendant user range,
 * status boxes, and item code range with item-type boxes. It also wires navigation controls that
 * look up Aa30 users and Ab50 items into those fields. windowLoad refreshes both navigation pairs
 * and clicks each enabled item-type box. executaImprimir first adds the report parameters, then
 * runs the query on a MultitecSwingThread and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sac;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sac.SAC1001L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab50;

/**
 * Report screen built on TelaRelatorio. Its fields are created in initComponents, so the
 * constructor must call that before anything reads them, and windowLoad and executaImprimir rely
 * on it having run.
 */
@SuppressWarnings("serial")
public class SAC1001L1 extends TelaRelatorio {

	/**
	 * Creates every component, places each at fixed pixel bounds, sizes each panel from its
	 * children, then attaches the navigation controls, checkbox listeners and focus order. The
	 * controls built at the end depend on the component fields created at the top, so the order of
	 * these steps matters.
	 */
	protected void initComponents() {

		// <editor-fold defaultstate="collapsed">
		// ------------------- <editor-fold defaultstate="collapsed" desc="VARIABLES DE CADA COMPONENT">
		panel4 = new sam.cliente.swing.kernel.componentes.Panel();
		label4 = new sam.cliente.swing.kernel.componentes.Label();
		label5 = new sam.cliente.swing.kernel.componentes.Label();
		txtCa10numIni = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
		txtCa10numFin = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
		pnlDatas = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa02DtVctoIni = new sam.cliente.swing.kernel.componentes.Label();
		txtCa10dataIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		lblDa02DtVctoFim = new sam.cliente.swing.kernel.componentes.Label();
		txtCa10dataFin = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		panel10 = new sam.cliente.swing.kernel.componentes.Panel();
		btlAa30 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		label6 = new sam.cliente.swing.kernel.componentes.Label();
		label7 = new sam.cliente.swing.kernel.componentes.Label();
		nvgCa10userIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		nvgCa10userFin = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		pnlDatas2 = new sam.cliente.swing.kernel.componentes.Panel();
		chkConsEncerrados = new sam.cliente.swing.kernel.componentes.CheckBox();
		chkConsPendentes = new sam.cliente.swing.kernel.componentes.CheckBox();
		panel3 = new sam.cliente.swing.kernel.componentes.Panel();
		label8 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb50codigoInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		label9 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb50codigoFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblAb50naFinal = new sam.cliente.swing.kernel.componentes.Label();
		lblAb50naInicial = new sam.cliente.swing.kernel.componentes.Label();
		btlAb50 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		pnlChkMps = new PanelCheckMPS();

		// </editor-fold>

		Container contentPane = getContentPane();
		// With a null layout nothing positions children automatically; every component added below
		// needs explicit setBounds or it stays at zero size and is not shown.
		contentPane.setLayout(null);

		// ------------------- <Numero Panel> -------------------
		{
			panel4.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);

			label4.setText("Final");
			panel4.add(label4);
			label4.setBounds(8, 46, 22, 14);

			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(8, 22, 27, 14);

			// Both number fields accept at most 999999999, and the defaults 0 and 999999999 make
			// an untouched form cover the whole allowed range.
			txtCa10numIni.setMaxValue((long) 999999999);
			txtCa10numIni.setText("0");
			panel4.add(txtCa10numIni);
			txtCa10numIni.setBounds(new Rectangle(new Point(41, 15), txtCa10numIni.getPreferredSize()));

			txtCa10numFin.setMaxValue((long) 999999999);
			txtCa10numFin.setText("999999999");
			panel4.add(txtCa10numFin);
			txtCa10numFin.setBounds(new Rectangle(new Point(41, 39), txtCa10numFin.getPreferredSize()));

			// Computes the panel's minimum size as the furthest right and bottom edge of any
			// child. Example: label4 ends at 8+22=30 and txtCa10numFin ends at 41 plus its
			// preferred width, so the larger value wins and the right inset is added. Left and top
			// insets are not added because child coordinates already start inside the border.
			Dimension minimumSize = new Dimension();
			for(int i=0; i<panel4.getComponentCount(); i++) {
				Rectangle bounds = panel4.getComponent(i).getBounds();
				minimumSize.width = Math.max(bounds.x+bounds.width, minimumSize.width);
				minimumSize.height = Math.max(bounds.y+bounds.height, minimumSize.height);
			}
			Insets insets = panel4.getInsets();
			minimumSize.width += insets.right;
			minimumSize.height += insets.bottom;
			panel4.setMinimumSize(minimumSize);
			panel4.setPreferredSize(minimumSize);
			contentPane.add(panel4);
			// The fixed bounds set here decide what is drawn under the null layout. The computed
			// minimum and preferred sizes only report the panel's needs to callers.
			panel4.setBounds(0, 0, 118, 67);
		}

		// ------------------- <Datas Panel> [Datas] -------------------
		{
			pnlDatas.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas.setLayout(null);

			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(8, 21), lblDa02DtVctoIni.getPreferredSize()));

			// The defaults 01/01/1900 and 31/12/2099 give a wide default date span, so the report
			// is not cut by date unless the user narrows it.
			txtCa10dataIni.setText("01/01/1900");
			pnlDatas.add(txtCa10dataIni);
			txtCa10dataIni.setBounds(41, 15, 100, txtCa10dataIni.getPreferredSize().height);

			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(8, 45), lblDa02DtVctoFim.getPreferredSize()));

			txtCa10dataFin.setText("31/12/2099");
			pnlDatas.add(txtCa10dataFin);
			txtCa10dataFin.setBounds(41, 39, 100, txtCa10dataFin.getPreferredSize().height);

			Dimension minimumSize = new Dimension();
			for(int i=0; i<pnlDatas.getComponentCount(); i++) {
				Rectangle bounds = pnlDatas.getComponent(i).getBounds();
				minimumSize.width = Math.max(bounds.x+bounds.width, minimumSize.width);
				minimumSize.height = Math.max(bounds.y+bounds.height, minimumSize.height);
			}
			Insets insets = pnlDatas.getInsets();
			minimumSize.width += insets.right;
			minimumSize.height += insets.bottom;
			pnlDatas.setMinimumSize(minimumSize);
			pnlDatas.setPreferredSize(minimumSize);
			contentPane.add(pnlDatas);
			// The top-row panels sit side by side at x = 0, 118, 265 and 455, all 67 pixels high.
			// The item panel below starts at y=67.
			pnlDatas.setBounds(118, 0, 148, 67);
		}

		// ------------------- <Atendente Panel> [Atendente] -------------------
		{
			panel10.setBorder(new TitledBorder(null, "Atendente", TitledBorder.LEADING, TitledBorder.TOP));
			panel10.setLayout(null);

			panel10.add(btlAa30);
			// The user lookup button sits right of both user fields, which end at 40+99=139, and
			// spans their two rows.
			btlAa30.setBounds(143, 20, 40, 31);

			label6.setText("Inicial");
			panel10.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 23), label6.getPreferredSize()));

			label7.setText("Final");
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 48), label7.getPreferredSize()));

			// User codes are limited to 10 characters in both range fields.
			nvgCa10userIni.setMaxLength(10);
			panel10.add(nvgCa10userIni);
			nvgCa10userIni.setBounds(40, 15, 99, 20);

			nvgCa10userFin.setMaxLength(10);
			panel10.add(nvgCa10userFin);
			nvgCa10userFin.setBounds(40, 40, 99, 20);

			Dimension minimumSize = new Dimension();
			for(int i=0; i<panel10.getComponentCount(); i++) {
				Rectangle bounds = panel10.getComponent(i).getBounds();
				minimumSize.width = Math.max(bounds.x+bounds.width, minimumSize.width);
				minimumSize.height = Math.max(bounds.y+bounds.height, minimumSize.height);
			}
			Insets insets = panel10.getInsets();
			minimumSize.width += insets.right;
			minimumSize.height += insets.bottom;
			panel10.setMinimumSize(minimumSize);
			panel10.setPreferredSize(minimumSize);
			contentPane.add(panel10);
			panel10.setBounds(265, 0, 190, 67);
		}

		// ------------------- <Datas2 Panel> [Status] -------------------
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas2.setLayout(null);

			chkConsEncerrados.setText("Encerrados");
			// Both status boxes are flagged with setSelectDefault(true), and both flags are sent
			// to the business object as separate booleans when printing.
			chkConsEncerrados.setSelectDefault(true);
			pnlDatas2.add(chkConsEncerrados);
			chkConsEncerrados.setBounds(new Rectangle(new Point(10, 14), chkConsEncerrados.getPreferredSize()));

			chkConsPendentes.setText("Pendentes");
			chkConsPendentes.setSelectDefault(true);
			pnlDatas2.add(chkConsPendentes);
			chkConsPendentes.setBounds(new Rectangle(new Point(10, 36), chkConsPendentes.getPreferredSize()));

			Dimension minimumSize = new Dimension();
			for(int i=0; i<pnlDatas2.getComponentCount(); i++) {
				Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
				minimumSize.width = Math.max(bounds.x+bounds.width, minimumSize.width);
				minimumSize.height = Math.max(bounds.y+bounds.height, minimumSize.height);
			}
			Insets insets = pnlDatas2.getInsets();
			minimumSize.width += insets.right;
			minimumSize.height += insets.bottom;
			pnlDatas2.setMinimumSize(minimumSize);
			pnlDatas2.setPreferredSize(minimumSize);
			contentPane.add(pnlDatas2);
			pnlDatas2.setBounds(455, 0, 95, 67);
		}

		// ------------------- <Panel3> [Itens] -------------------
		{
			panel3.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			label8.setText("Inicial");
			panel3.add(label8);
			label8.setBounds(7, 42, 27, 14);

			nvgAb50codigoInicial.setMaxLength(15);
			panel3.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(37, 36, 136, 20);

			label9.setText("Final");
			panel3.add(label9);
			label9.setBounds(7, 65, 22, 14);

			nvgAb50codigoFinal.setMaxLength(15);
			panel3.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(37, 59, 136, 20);

			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(176, 59, 328, 20);

			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(176, 36, 328, 20);

			panel3.add(btlAb50);
			btlAb50.setBounds(507, 40, 36, 31);

			panel3.add(pnlChkMps);
			// The item-type panel keeps its preferred width but is forced to 23 pixels high so it
			// fits above the code fields at y=36.
			pnlChkMps.setBounds(32, 11, pnlChkMps.getPreferredSize().width, 23);

			Dimension minimumSize = new Dimension();
			for(int i=0; i<panel3.getComponentCount(); i++) {
				Rectangle bounds = panel3.getComponent(i).getBounds();
				minimumSize.width = Math.max(bounds.x+bounds.width, minimumSize.width);
				minimumSize.height = Math.max(bounds.y+bounds.height, minimumSize.height);
			}
			Insets insets = panel3.getInsets();
			minimumSize.width += insets.right;
			minimumSize.height += insets.bottom;
			panel3.setMinimumSize(minimumSize);
			panel3.setPreferredSize(minimumSize);
			contentPane.add(panel3);
			panel3.setBounds(0, 67, 550, 87);
		}

		// Applies the same edge-based sizing to the content pane. pack then sizes the window from
		// that preferred size, and setLocationRelativeTo centres it over the owner dialog.
		Dimension minimumSize = new Dimension();
		for(int i=0; i<contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			minimumSize.width = Math.max(bounds.x+bounds.width, minimumSize.width);
			minimumSize.height = Math.max(bounds.y+bounds.height, minimumSize.height);
		}
		Insets insets = contentPane.getInsets();
		minimumSize.width += insets.right;
		minimumSize.height += insets.bottom;
		contentPane.setMinimumSize(minimumSize);
		contentPane.setPreferredSize(minimumSize);
		pack();
		setLocationRelativeTo(getOwner());
		// </editor-fold>

		// configurando ControleDeNavegacao
		controleAa30Ini = new ControleDeNavegacao(Aa30.class);
		// The start and end of the user range get separate controls, each bound to its own field
		// through the aa30user column, so the two ends can be looked up independently.
		controleAa30Ini.adicionaComponente(nvgCa10userIni, "aa30user");

		controleAa30Fin = new ControleDeNavegacao(Aa30.class);
		controleAa30Fin.adicionaComponente(nvgCa10userFin, "aa30user");

		// Each column spec is "column;header". The button list receives both controls so a pick
		// from the list can fill either end of the range.
		btlAa30.configurarButtonList(this, "Usuários", new String[]{"aa30user;Usuário"}, controleAa30Ini, controleAa30Fin);

		// Ab50 lookups join Aa50 on ab50item = aa50id, which lets the control read aa50na for the
		// description label. The clause from RootDAO.getWhereEmpresa is appended with an AND
		// connector, scoped to the id from getIdClientServer().
		controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id" + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// Both ends of the item range register the same controllers from pnlChkMps, so both
		// lookups see one item-type selection.
		controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");

		controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id" + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");

		btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50Ini, controleAb50Fin);

		// Adicionando funcionalidade aos botoes de MPS
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});
		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});
		// Focus starts on the first number field. The order runs through the panels left to right
		// and then the item panel; the two lookup buttons are left out of it.
		super.setComponenteFocoInicial(txtCa10numIni);
		super.setFocusOrder(
			txtCa10numIni, 
			txtCa10numFin, 
			txtCa10dataIni, 
			txtCa10dataFin, 
			nvgCa10userIni, 
			nvgCa10userFin, 
			chkConsEncerrados, 
			chkConsPendentes, 
			pnlChkMps.getChkMaterial(), 
			pnlChkMps.getChkProduto(), 
			pnlChkMps.getChkServico(), 
			nvgAb50codigoInicial, 
			nvgAb50codigoFinal
		);
	}

	@Override
	protected void windowLoad() {
		// Both pairs are refreshed before any clicks. After that, each enabled type box is
		// clicked; doClick toggles its selection and fires the listener above, so the item pair is
		// refreshed again after every click. Disabled boxes are skipped and keep their state.
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
		ControleDeNavegacao.inicialFinal(controleAa30Ini, controleAa30Fin);

		if(pnlChkMps.getChkMaterial().isEnabled()) {
			pnlChkMps.getChkMaterial().doClick();
		}
		if(pnlChkMps.getChkProduto().isEnabled()) {
			pnlChkMps.getChkProduto().doClick();
		}
		if(pnlChkMps.getChkServico().isEnabled()) {
			pnlChkMps.getChkServico().doClick();
		}
	}

	@Override
	protected void executaImprimir() throws Exception {

		// These parameters must be added before the thread starts, because getParametros() is read
		// inside execucao. They carry the title typed by the user and the paths of the two
		// compiled subreports.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		super.addParametro("sac1001l1r1s1Path", super.getCaminhoRelatorio("SAC1001L1R1S1.jasper"));
		super.addParametro("sac1001l1r1s2Path", super.getCaminhoRelatorio("SAC1001L1R1S2.jasper"));
		
		// Each non-null label gets ": " appended, so "Lote" becomes "Lote: ". A null label stays
		// null rather than becoming "null: ".
		super.addParametro("IDENTFABR0", (identFabr0 == null ? null : identFabr0 + ": "));
		super.addParametro("IDENTFABR1", (identFabr1 == null ? null : identFabr1 + ": "));
		super.addParametro("IDENTFABR2", (identFabr2 == null ? null : identFabr2 + ": "));
		super.addParametro("IDENTFABR3", (identFabr3 == null ? null : identFabr3 + ": "));
		super.addParametro("IDENTFABR4", (identFabr4 == null ? null : identFabr4 + ": "));

		// The query runs on a MultitecSwingThread showing "Aguarde... ". execucao stores the
		// business object's result in the inherited print field and returns true.
		new MultitecSwingThread("Aguarde... ", false) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SAC1001L1BO sac1001L1BO = ProcessoMultitec.factory.getSAC1001L1BO();
				// Shares this thread's controller with the business object for the duration of the
				// query.
				sac1001L1BO.setControleThread(getControleThread());
				// Arguments follow the business object's parameter order: number range, date
				// range, the user range clause over aa30.aa30user and aa30.aa30id, the two status
				// flags, the item range clause, and the parameter map.
				print = sac1001L1BO.getDadosRelatorio(
					txtCa10numIni.getValorInteger(), 
					txtCa10numFin.getValorInteger(), 
					txtCa10dataIni.getValorDate(), 
					txtCa10dataFin.getValorDate(), 
					btlAa30.getWhereInicialFinal("aa30.aa30user", "aa30.aa30id"), 
					chkConsEncerrados.isSelected(), 
					chkConsPendentes.isSelected(), 
					btlAb50.getWhereInicialFinal(), 
					getParametros()
				);
				return true;
			}

		}.iniciaExecucao();
	}
	
	private Panel panel4;
	private Label label4;
	private Label label5;
	/**
	 * Start and end of the number range, read as integers when printing.
	 */
	private TextFieldInteger txtCa10numIni;
	private TextFieldInteger txtCa10numFin;

	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtCa10dataIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtCa10dataFin;

	private Panel panel10;
	private ButtonList btlAa30;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgCa10userIni;
	private TextFieldNavegacao nvgCa10userFin;

	private Panel pnlDatas2;
	private CheckBox chkConsEncerrados;
	private CheckBox chkConsPendentes;

	private Panel panel3;
	private Label label8;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label9;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private PanelCheckMPS pnlChkMps;

	// controles de navegação
	private ControleDeNavegacao controleAa30Ini;
	private ControleDeNavegacao controleAa30Fin;

	private ControleDeNavegacao controleAb50Ini;
	private ControleDeNavegacao controleAb50Fin;

	// parâmetros iniciais
	private String identFabr0;
	private String identFabr1;
	private String identFabr2;
	private String identFabr3;
	private String identFabr4;

	/**
	 * Calls initComponents before storing the labels. That is safe because the layout code never
	 * reads them, and they are needed only at print time.
	 */
	public SAC1001L1(Dialog parent, String identFabr0, String identFabr1, String identFabr2, String identFabr3, String identFabr4) {
		super(parent);
		setTitle("SAC1001L1 - Extrato de Atendimento");
		initComponents();
		
		this.identFabr0 = identFabr0;
		this.identFabr1 = identFabr1;
		this.identFabr2 = identFabr2;
		this.identFabr3 = identFabr3;
		this.identFabr4 = identFabr4;
		
		// Sets the default report name after initComponents. executaImprimir later sends this
		// field's text as TITULO_RELATORIO, so the user can edit it first.
		super.getTxtNomeRelatorio().setText("Extrato de Atendimento");
	}

	/**
	 * These getters return the components created in initComponents, the same instances shown on
	 * screen.
	 */
	public sam.cliente.swing.kernel.componentes.Panel getPanel4() {
		return panel4;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel4() {
		return label4;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel5() {
		return label5;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldInteger getTxtCa10numIni() {
		return txtCa10numIni;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldInteger getTxtCa10numFin() {
		return txtCa10numFin;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPnlDatas() {
		return pnlDatas;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtCa10dataIni() {
		return txtCa10dataIni;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtCa10dataFin() {
		return txtCa10dataFin;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel10() {
		return panel10;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAa30() {
		return btlAa30;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel6() {
		return label6;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel7() {
		return label7;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgCa10userIni() {
		return nvgCa10userIni;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgCa10userFin() {
		return nvgCa10userFin;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkConsEncerrados() {
		return chkConsEncerrados;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkConsPendentes() {
		return chkConsPendentes;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel3() {
		return panel3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel8() {
		return label8;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel9() {
		return label9;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb50() {
		return btlAb50;
	}

	/**
	 * Gives access to the item-type panel whose checkboxes drive the item lookup pair.
	 */
	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

}
