/*
 * A Swing dialog that prints production sub-documents (IDMs). The user gives start/end ranges for
 * batches (Ba11, with their date), sub-documents (Ba111) and processes (Ab73), and picks a report
 * template from a list. windowLoad reads the SUBDOCTIPO parameter into the ab15 document type and
 * fills that list from the Ab79 entries registered for task "SPP0320". After the user confirms,
 * printing runs in a MultitecSwingThread that asks SPP0320BO for report data filtered by the three
 * range WHERE clauses, and the result is shown in a ReportView. The ab15 field and the DAOs are
 * set up before printing reads them, and any failure while loading disposes the window.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0320BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab79DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab73;
import sam.vo.cgs.Ab79;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

public class SPP0320 extends TelaProcesso {
	
	private Button btnImprimir;
	private Panel panel1;
	/**
	 * Each range has an initial and a final navigation field, and every pair is driven by the two
	 * ControleDeNavegacao fields declared below.
	 */
	private TextFieldNavegacao nvgBa11numInicial;
	private Label label2;
	private Label label3;
	private TextFieldData txtDataInicial;
	private TextFieldNavegacao nvgBa11numFinal;
	private TextFieldData txtDataFinal;
	private ButtonList btlBa11num;
	private Panel panel2;
	private TextFieldNavegacao nvgBa111numInicial;
	private Label label4;
	private Label label5;
	private TextFieldNavegacao nvgBa111numFinal;
	private ButtonList btlBa111num;
	private Panel panel9;
	private Label label19;
	private ScrollPane scrollPane1;
	private ListComponent lstIDMs;
	private Panel panel3;
	private Label label17;
	private Label label23;
	private TextFieldNavegacao nvgAb73codigoFinal;
	private TextFieldNavegacao nvgAb73codigoInicial;
	private Label lblAb73descrInicial;
	private Label lblAb73descrFinal;
	private ButtonList btlAb73;
	
	/**
	 * Each control binds its navigation field, and for batches and processes also a date or
	 * description component, to columns of one entity class, and the ButtonList of its range reads
	 * the WHERE clause from the pair.
	 */
	private ControleDeNavegacao controleBa11numInicial;
	private ControleDeNavegacao controleBa11numFinal;
	private ControleDeNavegacao controleBa111numInicial;
	private ControleDeNavegacao controleBa111numFinal;
	
	private ControleDeNavegacao controleAb73codigoInicial;
	private ControleDeNavegacao controleAb73codigoFinal;
	
	/**
	 * Both DAOs are fetched at the end of initComponents, so windowLoad and the print action
	 * depend on the constructor having run it first.
	 */
	private Ab79DAO ab79dao;
	private Ab15DAO ab15Dao;
	
	/**
	 * Document type loaded in windowLoad from the SUBDOCTIPO parameter; its report path takes
	 * priority over the template chosen in the list.
	 */
	private Ab15 ab15;
	
	/**
	 * Assigned inside the print task's execucao and read right after iniciaExecucao to build the
	 * ReportView.
	 */
	private ReportViewManager viewManager;

	/**
	 * Order matters: components and DAOs must exist before setSize and before the window is
	 * loaded; the fixed 560x360 size replaces the preferred size computed in initComponents.
	 */
	public SPP0320(Frame frame) {
		super(frame);
		setTitle("SPP0320- Impressão de Sub-Documento de Produção - IDM");
		initComponents();
		setSize(560,360);
	}

	/**
	 * Builds the widgets with absolute positions, then creates the DAOs and wires each range's
	 * controls, button lists and focus order.
	 */
	protected void initComponents() {
		btnImprimir = new Button();
		panel1 = new Panel();
		nvgBa11numInicial = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		txtDataInicial = new TextFieldData();
		nvgBa11numFinal = new TextFieldNavegacao();
		txtDataFinal = new TextFieldData();
		btlBa11num = new ButtonList();
		panel2 = new Panel();
		nvgBa111numInicial = new TextFieldNavegacao();
		label4 = new Label();
		label5 = new Label();
		nvgBa111numFinal = new TextFieldNavegacao();
		btlBa111num = new ButtonList();
		panel9 = new Panel();
		label19 = new Label();
		scrollPane1 = new ScrollPane();
		lstIDMs = new ListComponent() {
			// the list stays enabled only in operation modes 0 and 5
			@Override
			public void setHabilitado(boolean b, Integer tpOperacao){
			boolean bHabilita = tpOperacao.intValue() == 0 || tpOperacao.intValue() == 5;
			super.setHabilitado(bHabilita, tpOperacao);
			}
			@Override
			public void limpaComponente() {				
			}
			};
		panel3 = new Panel();
		label17 = new Label();
		label23 = new Label();
		nvgAb73codigoFinal = new TextFieldNavegacao();
		nvgAb73codigoInicial = new TextFieldNavegacao();
		lblAb73descrInicial = new Label();
		lblAb73descrFinal = new Label();
		btlAb73 = new ButtonList();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every child is placed by its own setBounds call, so moving a widget means
		// editing its coordinates.
		contentPane.setLayout(null);

		//---- btnImprimir ----
		btnImprimir.setText("Imprimir");
		btnImprimir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnImprimirActionPerformed(e);
			}
		});
		contentPane.add(btnImprimir);
		// Width is fixed at 97 while the height follows the button's preferred size.
		btnImprimir.setBounds(445, 278, 97, btnImprimir.getPreferredSize().height);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Batch", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
			panel1.add(nvgBa11numInicial);
			nvgBa11numInicial.setBounds(56, 20, 95, nvgBa11numInicial.getPreferredSize().height);

			//---- label2 ----
			label2.setText("Inicial");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(12, 26), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(12, 54), label3.getPreferredSize()));
			panel1.add(txtDataInicial);
			txtDataInicial.setBounds(154, 20, 100, txtDataInicial.getPreferredSize().height);
			panel1.add(nvgBa11numFinal);
			nvgBa11numFinal.setBounds(56, 48, 95, nvgBa11numFinal.getPreferredSize().height);
			panel1.add(txtDataFinal);
			txtDataFinal.setBounds(154, 48, 100, txtDataFinal.getPreferredSize().height);
			panel1.add(btlBa11num);
			btlBa11num.setBounds(262, 28, 47, 31);

			// Compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the furthest right and bottom edge of any child, e.g. btlBa11num
			// ends at x 262+47=309, so the width is 309 plus the right inset; left and top insets
			// are not added because the child coordinates already include them.
			for(int i = 0; i < panel1.getComponentCount(); i++) {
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
		contentPane.add(panel1);
		panel1.setBounds(5, 4, 318, 80);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Sub-documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);
			panel2.add(nvgBa111numInicial);
			nvgBa111numInicial.setBounds(56, 20, 95, nvgBa111numInicial.getPreferredSize().height);

			//---- label4 ----
			label4.setText("Inicial");
			panel2.add(label4);
			label4.setBounds(new Rectangle(new Point(12, 26), label4.getPreferredSize()));

			//---- label5 ----
			label5.setText("Final");
			panel2.add(label5);
			label5.setBounds(new Rectangle(new Point(12, 54), label5.getPreferredSize()));
			panel2.add(nvgBa111numFinal);
			nvgBa111numFinal.setBounds(56, 48, 95, nvgBa111numFinal.getPreferredSize().height);
			panel2.add(btlBa111num);
			btlBa111num.setBounds(159, 28, 47, 31);

			// Compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel2.getComponentCount(); i++) {
				Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
		panel2.setBounds(326, 4, 218, 80);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "IDM's Disponíveis", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			//---- label19 ----
			panel9.add(label19);
			label19.setBounds(new Rectangle(new Point(7, 46), label19.getPreferredSize()));

			//---- lstIDMs ----
			lstIDMs.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			scrollPane1.setViewportView(lstIDMs);
			panel9.add(scrollPane1);
			// The list fills almost the whole panel; label19 has no text and sits under the scroll
			// pane.
			scrollPane1.setBounds(7, 17, 523, 93);

			// Compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel9.getComponentCount(); i++) {
				Rectangle bounds = panel9.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel9.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel9.setMinimumSize(preferredSize);
			panel9.setPreferredSize(preferredSize);
		}
		contentPane.add(panel9);
		panel9.setBounds(5, 157, 539, 116);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Processo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- label17 ----
			label17.setText("Inicial");
			panel3.add(label17);
			label17.setBounds(12, 23, 33, 14);

			//---- label23 ----
			label23.setText("Final");
			panel3.add(label23);
			label23.setBounds(12, 48, 28, 14);
			panel3.add(nvgAb73codigoFinal);
			nvgAb73codigoFinal.setBounds(57, 42, 72, 20);
			panel3.add(nvgAb73codigoInicial);
			nvgAb73codigoInicial.setBounds(57, 17, 72, 20);

			//---- lblAb73descrInicial ----
			lblAb73descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb73descrInicial);
			lblAb73descrInicial.setBounds(131, 17, 340, 20);

			//---- lblAb73descrFinal ----
			lblAb73descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb73descrFinal);
			lblAb73descrFinal.setBounds(131, 42, 340, 20);
			panel3.add(btlAb73);
			btlAb73.setBounds(480, 24, 46, 30);

			// Compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel3.getComponentCount(); i++) {
				Rectangle bounds = panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel3.setMinimumSize(preferredSize);
			panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(panel3);
		panel3.setBounds(5, 83, 539, 74);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Same bounding-box rule for the whole window: panels end at x 544 and btnImprimir at
			// 445+97=542, so the width is 544; the height comes from the button's y 278 plus its
			// preferred height, since panel9 ends at 157+116=273.
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// Centers the dialog over the frame passed to the constructor.
		setLocationRelativeTo(getOwner());
        
		ab15Dao = RootDAO.factory.getAb15DAO();
        ab79dao = RootDAO.factory.getAb79DAO();		
		
		// The last two arguments, 0 and 999999999, bound the numbers that can be typed into the
		// batch range.
		nvgBa11numInicial.setTextField(new TextFieldInteger( false, true,true, 0L, 999999999L ));
		nvgBa11numFinal.setTextField(new TextFieldInteger( false, true,true, 0L, 999999999L ));
		
		controleBa11numInicial = new ControleDeNavegacao(Ba11.class);
		// Number and date are bound to the same Ba11 row; the date fields are disabled at the end
		// of this method, so the user edits only the number.
		controleBa11numInicial.adicionaComponente(nvgBa11numInicial,"ba11num");
		controleBa11numInicial.adicionaComponente(txtDataInicial,"ba11data");
		controleBa11numFinal = new ControleDeNavegacao(Ba11.class);
		controleBa11numFinal.adicionaComponente(nvgBa11numFinal,"ba11num");
		controleBa11numFinal.adicionaComponente(txtDataFinal,"ba11data");
		ControleDeNavegacao.inicialFinal(controleBa11numInicial, controleBa11numFinal);		
		// Each column spec is "field;caption" and defines what the batch selector shows.
		btlBa11num.configurarButtonList(this, "Batch", new String[] {"ba11num;Número","ba11Data;Data"},
				controleBa11numInicial,controleBa11numFinal);
		
		nvgBa111numInicial.setTextField(new TextFieldInteger( false, true,true, 0L, 999999999L ));
		nvgBa111numFinal.setTextField(new TextFieldInteger( false, true,true, 0L, 999999999L ));
		
		// The joins pull in the batch and process of each sub-document; Ab50 and Aa50 are LEFT
		// JOINs so sub-documents without an item still match.
		controleBa111numInicial = new ControleDeNavegacao(Ba111.class,
				"INNER JOIN Ba11 ON ba111batch = ba11id"
			  + " INNER JOIN Ab73 ON ba111proc = ab73id"
			  + " LEFT JOIN Ab50 ON ba111item = ab50id"
			  + " LEFT JOIN Aa50 ON ab50item = aa50id"){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer operacao) {
                // Ignores the operation and scopes navigation with the default Ba11 filter for
                // this client/server id, which is why the Ba11 join above is required.
                return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class,getIdClientServer()));
            }};
		controleBa111numInicial.adicionaComponente(nvgBa111numInicial,"ba111num");
		// Must stay identical to the initial control's join and filter, or the two ends of the
		// range would search different row sets.
		controleBa111numFinal = new ControleDeNavegacao(Ba111.class,
				"INNER JOIN Ba11 ON ba111batch = ba11id"
			    + " INNER JOIN Ab73 ON ba111proc = ab73id"
			    + " LEFT JOIN Ab50 ON ba111item = ab50id"
			    + " LEFT JOIN Aa50 ON ab50item = aa50id"){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer operacao) {
                return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class,getIdClientServer()));
            }};
		controleBa111numFinal.adicionaComponente(nvgBa111numFinal,"ba111num");
		
		ControleDeNavegacao.inicialFinal(controleBa111numInicial, controleBa111numFinal);		
		btlBa111num.configurarButtonList(this, "Sub-Documento", new String[] {"ba111num;Número"},
				controleBa111numInicial,controleBa111numFinal);
		
		controleAb73codigoInicial = new ControleDeNavegacao(Ab73.class);
		controleAb73codigoInicial.adicionaComponente(nvgAb73codigoInicial,"ab73codigo");
		controleAb73codigoInicial.adicionaComponente(lblAb73descrInicial,"ab73descr");
		
		controleAb73codigoFinal = new ControleDeNavegacao(Ab73.class);
		controleAb73codigoFinal.adicionaComponente(nvgAb73codigoFinal,"ab73codigo");
		controleAb73codigoFinal.adicionaComponente(lblAb73descrFinal,"ab73descr");		
		
		btlAb73.configurarButtonList(this, "Processos", 
				new String[] {"ab73codigo;Código","ab73descr;Descrição"},
				controleAb73codigoInicial,controleAb73codigoFinal);
		
		// Pairs the two process controls, as was done for the batch and sub-document pairs above.
		ControleDeNavegacao.inicialFinal(controleAb73codigoInicial, controleAb73codigoFinal);		

		txtDataInicial.setHabilitado(false);
		txtDataFinal.setHabilitado(false);
        
		// The list is left out of keyboard focus and out of the focus order below; it is used with
		// the mouse only.
		lstIDMs.setFocusable(false);
		
		super.setComponenteFocoInicial(nvgBa11numInicial);
		// Tab order runs through the six range fields only: batch, sub-document, then process.
		super.setFocusOrder(nvgBa11numInicial, nvgBa11numFinal
				          , nvgBa111numInicial, nvgBa111numFinal
				          , nvgAb73codigoInicial, nvgAb73codigoFinal);
		
	}

	@Override
	protected void windowLoad() {
		try{
			// The sub-document type code comes from the SUBDOCTIPO parameter of the SPP group;
			// without it the screen is closed, since printing needs the report path read from
			// ab15.
			String sCodigoSubDocFatura = RootDAO.factory.getAb01DAO().findOneStringByCcp("SUBDOCTIPO","SPP");
			
			if(sCodigoSubDocFatura == null){
				Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
				dispose();
				return;
			}
			
			// The parameter value is used as the unique key of the Ab15 document type.
			ab15 = ab15Dao.findByUniqueKey(sCodigoSubDocFatura); 
				
			if(ab15 == null){
				// Thrown here so the ValidacaoException handler below shows it as a warning and
				// closes the window.
				throw new ValidacaoException("Não foi encontrado o tipo de documento informado no parâmetro SPP-SUBDOCTIPO.");	  
			}

			// Filled only after ab15 is found, so a screen with a broken configuration never shows
			// templates.
			exibirIDMs();

			// Preselects the first template so printing has a selection by default; an empty list
			// stays without one.
			if(lstIDMs.getModel().getSize() > 0){
				lstIDMs.setSelectedIndex(0);
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			dispose();
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela SPP0320.");
			dispose();
		}
	}

	private void btnImprimirActionPerformed(ActionEvent e) {
		try {
			// answer 1 means the user declined
			if(Mensagem.exibirMensagem("Confirma a Impressão dos Sub-Documentos de Produção informados?",
						                TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				return;
			}
			
			// Data loading runs inside this task with the "Aguarde..." message; the view is built
			// only after iniciaExecucao returns.
			new MultitecSwingThread("Aguarde...",false) {
				@Override
				public boolean execucao() throws Exception,ThreadCanceladaException {
					SPP0320BO spp0320BO = ProcessoMultitec.factory.getSPP0320BO();
					// Hands the task's control object to the BO before any data is requested.
					spp0320BO.setControleThread(getControleThread());
					
					// The id stored with each list entry in exibirIDMs is the Ab79 id, so the
					// entry is looked up again to get its template path.
					Ab79 ab  = ab79dao.findAb79ById(((Long)lstIDMs.getSelectedId()));
					String caminhoIdm  = ab != null ? ab.getAb79idm() : null;
					
					String ab15faturaidm = ab15.getAb15faturaidm();
					// The document type's path wins; e.g. when ab15faturaidm is null and the
					// chosen entry has a path, that entry's path is used.
					String caminhoRelatorio = ab15faturaidm != null ? ab15faturaidm : caminhoIdm;
					
					// Both sources are empty, so there is no report file to fill.
					if(caminhoRelatorio == null){
						throw new ValidacaoException("Não foi encontrado caminho do relatório no tipo de documento "
								                   + "e nem escolhido em tela.");
					}
					
					// The three range selectors each supply their WHERE clause, so the report
					// covers only the batches, sub-documents and processes entered on screen.
					viewManager = new ReportViewManager(
							spp0320BO.getDadosIDM(
									caminhoRelatorio,
									 btlBa11num.getWhereInicialFinal(),
									 btlBa111num.getWhereInicialFinal(),
									 btlAb73.getWhereInicialFinal()
									 ),null);
					return true;
				}			
			}.iniciaExecucao();
						
			// Built from viewManager, which execucao assigned above; resizable so large reports
			// can be enlarged.
			ReportView view = new ReportView(viewManager, getTitle());
            view.setResizable(true);
            view.setVisible(true);	
			
		} catch(ValidacaoException ve){
			// Validation problems, such as a missing report path, are shown as a warning and leave
			// the screen open.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
			
		} catch (Exception ee) {
			TelaErro.trataErro(ee, "Erro ao Imprimir Documento de Produção");
		}

	}
	
	private void exibirIDMs(){
		lstIDMs.removeAll();
		// Raw list of Ab79 rows registered for this task code; a null or empty result adds no
		// entries.
		List lista = ab79dao.findAb79ByTarefa("SPP0320");
		if(lista != null && lista.size() > 0)
		{
			for(Ab79 ab : (List<Ab79>)lista)
			{
				// Skips entries with no path or whose file does not exist on this machine, so only
				// templates that can be opened are offered.
				if(ab.getAb79idm() != null && (new File(ab.getAb79idm())).exists())
				{
					// Shows "code - name", e.g. code "01" and name "IDM" give "01 - IDM", and
					// keeps the Ab79 id read back at print time.
					lstIDMs.addItem( ab.getAb79codigo() + " - " + ab.getAb79nome(), ab.getAb79id());
				}
			}
		}
	}

	
	/**
	 * The accessors expose only the batch panel's components and the print button.
	 */
	public ButtonList getBtlBa11num() {
		return btlBa11num;
	}

	public Button getBtnImprimir() {
		return btnImprimir;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgBa11numFinal() {
		return nvgBa11numFinal;
	}

	public TextFieldNavegacao getNvgBa11numInicial() {
		return nvgBa11numInicial;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}	
	
	
	
}
