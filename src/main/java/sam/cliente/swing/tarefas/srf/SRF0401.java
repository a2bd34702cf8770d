/*
 * Builds a dialog that gathers the parameters for an FCI calculation and runs that calculation on
 * a background thread. initComponents places every widget at fixed coordinates. It groups the
 * three radio buttons so only one is selected at a time. It binds two navigation controls to the
 * start and end of a product-code range, then sets the focus order. windowLoad links the two range
 * controls. Pressing Gerar asks for confirmation, then passes the dates, the range filter, the
 * formula, a 0/1/2 sales-scope code and four flags to SRF0401BO.calcularFCI, and reports success
 * or the error.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0401BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;

/**
 * Screen class based on TelaProcesso; every widget is a field so the click handler and the public
 * getters can reach the same instances that initComponents created.
 */
@SuppressWarnings("rawtypes")
public class SRF0401 extends TelaProcesso {
    private Label label1;
    /**
     * Calculation date: the first argument of calcularFCI and the component that gets focus when
     * the screen opens.
     */
    private TextFieldData txtData;
    private Panel panel2;
    private Label label6;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label label7;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAb50naFinal;
    private Label lblAb50naInicial;
    private ButtonList btlAb50;
    private Label label2;
    private Button btnGerar;
    private Label label3;
    /**
     * Default composition formula, capped at 99 by setMaxValue and read as an Integer when the
     * calculation starts.
     */
    private TextFieldInteger txtFormula;
    private Label label4;
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni;
    /**
     * Start of the purchase (entry) period; initComponents fills it with 01/01/1900 so the default
     * range is very wide.
     */
    private TextFieldData txtDtIniEnt;
    private Label lblDa02DtVctoFim;
    private TextFieldData txtDtFinEnt;
    private CheckBox chkConsEntRetro;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private TextFieldData txtDtIniSai;
    private Label lblDa02DtVctoFim2;
    private TextFieldData txtDtFinSai;
    /**
     * The three sales-scope options are mapped in order to the codes 0, 1 and 2 in the click
     * handler; the ButtonGroup in initComponents keeps them mutually exclusive.
     */
    private RadioButton rdoInternasAndInterestaduais;
    private RadioButton rdoSomenteInterestaduais;
    private RadioButton rdoInterestaduaisNaInexistenciaInternas;
    private CheckBox chkConsSaiRetro;
    private CheckBox chkGerarCIZero;
    private CheckBox chkAtualizarOrigemMercadoria;
    
    //Controles
    private ControleDeNavegacao controleAb50Ini;
    private ControleDeNavegacao controleAb50Fin;
    
	/**
	 * The title is set before initComponents, so the title bar text is present when pack() sizes
	 * the window.
	 */
	public SRF0401(Frame owner) {
		super(owner);
		setTitle("SRF0401 - Cálculo");
		initComponents();
	}

	@SuppressWarnings("serial")
	protected void initComponents() {
		label1 = new Label();
		txtData = new TextFieldData();
		panel2 = new Panel();
		label6 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label7 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		label2 = new Label();
		btnGerar = new Button();
		label3 = new Label();
		txtFormula = new TextFieldInteger();
		label4 = new Label();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtIniEnt = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtFinEnt = new TextFieldData();
		chkConsEntRetro = new CheckBox();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		txtDtIniSai = new TextFieldData();
		lblDa02DtVctoFim2 = new Label();
		txtDtFinSai = new TextFieldData();
		rdoInternasAndInterestaduais = new RadioButton();
		rdoSomenteInterestaduais = new RadioButton();
		rdoInterestaduaisNaInexistenciaInternas = new RadioButton();
		chkConsSaiRetro = new CheckBox();
		chkGerarCIZero = new CheckBox();
		chkAtualizarOrigemMercadoria = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means no layout manager positions anything, so every add below must be
		// followed by setBounds; a component left without bounds would have size 0 and not be
		// visible.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Data");
		contentPane.add(label1);
		// Position is fixed, but width and height come from the label's preferred size, so the
		// label grows with its text.
		label1.setBounds(new Rectangle(new Point(6, 10), label1.getPreferredSize()));
		contentPane.add(txtData);
		txtData.setBounds(34, 3, 99, txtData.getPreferredSize().height);

		//======== panel2 ========
		{
			// The titled border adds insets at the top and sides, which is why the children start
			// at y 16 or more instead of 0.
			panel2.setBorder(new TitledBorder(null, "Produtos", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label6 ----
			label6.setText("Inicial");
			panel2.add(label6);
			label6.setBounds(7, 22, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel2.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(38, 16, 136, 20);

			//---- label7 ----
			label7.setText("Final");
			panel2.add(label7);
			label7.setBounds(7, 45, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel2.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(38, 39, 136, 20);

			//---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(176, 39, 294, 20);

			//---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(176, 16, 294, 20);
			panel2.add(btlAb50);
			btlAb50.setBounds(475, 20, 39, 31);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the furthest right and bottom edge of any child. Only the
				// right and bottom insets are added, because child coordinates already include the
				// left and top offsets. Example: btlAb50 ends at 475+39=514 and nvgAb50codigoFinal
				// ends at 39+20=59, so the result is 514 plus the right inset by 59 plus the
				// bottom inset.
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
		}
		contentPane.add(panel2);
		// Because the content pane also has a null layout, these explicit bounds, not the computed
		// preferred size, decide the panel's actual size on screen.
		panel2.setBounds(2, 30, 536, 68);

		//---- label2 ----
		label2.setText("<html><center>Serão considerados todos os documentos existentes no intervalo de datas informada. Certifique-se que não haverá mais inclusões de documentos neste período após o cálculo.</center></html>");
		contentPane.add(label2);
		label2.setBounds(5, 330, 532, 37);

		//---- btnGerar ----
		btnGerar.setText("Gerar");
		btnGerar.setMnemonic('G');
		// The anonymous listener only forwards the event, so all the real work stays in
		// btnGerarActionPerformed.
		btnGerar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGerarActionPerformed(e);
			}
		});
		contentPane.add(btnGerar);
		btnGerar.setBounds(421, 273, 112, 30);

		//---- label3 ----
		label3.setText("F\u00f3rmula padr\u00e3o da composi\u00e7\u00e3o");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(364, 10), label3.getPreferredSize()));

		//---- txtFormula ----
		txtFormula.setMaxValue(99L);
		contentPane.add(txtFormula);
		txtFormula.setBounds(new Rectangle(new Point(515, 3), txtFormula.getPreferredSize()));

		//---- label4 ----
		label4.setText("Itens que j\u00e1 possu\u00edrem c\u00e1lculo nesta data, ser\u00e3o desconsiderados neste processo.");
		label4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		contentPane.add(label4);
		label4.setBounds(5, 375, 532, 18);

		//======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "Entradas", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas.setLayout(null);

			//---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));

			//---- txtDtIniEnt ----
			txtDtIniEnt.setText("01/01/1900");
			pnlDatas.add(txtDtIniEnt);
			txtDtIniEnt.setBounds(37, 16, 100, txtDtIniEnt.getPreferredSize().height);

			//---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

			//---- txtDtFinEnt ----
			txtDtFinEnt.setText("31/12/2099");
			pnlDatas.add(txtDtFinEnt);
			txtDtFinEnt.setBounds(37, 42, 100, txtDtFinEnt.getPreferredSize().height);

			//---- chkConsEntRetro ----
			chkConsEntRetro.setText("Caso n\u00e3o haja compra no per\u00edodo, considerar entradas retroativas");
			pnlDatas.add(chkConsEntRetro);
			chkConsEntRetro.setBounds(new Rectangle(new Point(143, 45), chkConsEntRetro.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas.setMinimumSize(preferredSize);
				pnlDatas.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDatas);
		pnlDatas.setBounds(2, 97, 536, 71);

		//======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Sa\u00eddas", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas2.setLayout(null);

			//---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni2.getPreferredSize()));

			//---- txtDtIniSai ----
			txtDtIniSai.setText("01/01/1900");
			pnlDatas2.add(txtDtIniSai);
			txtDtIniSai.setBounds(37, 16, 100, txtDtIniSai.getPreferredSize().height);

			//---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim2.getPreferredSize()));

			//---- txtDtFinSai ----
			txtDtFinSai.setText("31/12/2099");
			pnlDatas2.add(txtDtFinSai);
			txtDtFinSai.setBounds(37, 42, 100, txtDtFinSai.getPreferredSize().height);

			//---- rdoInternasAndInterestaduais ----
			rdoInternasAndInterestaduais.setText("Internas e interestaduais");
			// The first option starts selected, so the sales-scope code sent to the business
			// object is 0 unless the user changes it.
			rdoInternasAndInterestaduais.setSelectDefault(true);
			rdoInternasAndInterestaduais.setSelected(true);
			pnlDatas2.add(rdoInternasAndInterestaduais);
			rdoInternasAndInterestaduais.setBounds(145, 13, 199, 16);

			//---- rdoSomenteInterestaduais ----
			rdoSomenteInterestaduais.setText("Somente as interestaduais");
			pnlDatas2.add(rdoSomenteInterestaduais);
			rdoSomenteInterestaduais.setBounds(145, 31, rdoSomenteInterestaduais.getPreferredSize().width, 16);

			//---- rdoInterestaduaisNaInexistenciaInternas ----
			rdoInterestaduaisNaInexistenciaInternas.setText("Interestaduais, e na inexist\u00eancia considerar as internas");
			pnlDatas2.add(rdoInterestaduaisNaInexistenciaInternas);
			rdoInterestaduaisNaInexistenciaInternas.setBounds(145, 49, 286, 16);

			//---- chkConsSaiRetro ----
			chkConsSaiRetro.setText("Caso n\u00e3o haja vendas no per\u00edodo, considerar sa\u00eddas retroativas");
			pnlDatas2.add(chkConsSaiRetro);
			chkConsSaiRetro.setBounds(37, 65, 463, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas2.setMinimumSize(preferredSize);
				pnlDatas2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDatas2);
		// Entries and exits use the same internal coordinates inside their own panels, so the
		// matching fields line up vertically.
		pnlDatas2.setBounds(2, 175, 536, 93);

		//---- chkGerarCIZero ----
		chkGerarCIZero.setText("Gerar FCI quando CI for igual a zero");
		chkGerarCIZero.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		chkGerarCIZero.setSelectDefault(true);
		contentPane.add(chkGerarCIZero);
		chkGerarCIZero.setBounds(4, 273, 233, 16);

		//---- chkAtualizarOrigemMercadoria ----
		chkAtualizarOrigemMercadoria.setText("<html>Atualizar campo 'Origem da mercadoria - ICMS e CSOSN (A)' no cadastro do item de acordo com o cálculo CI %.</html>");
		// Origin update starts checked. chkGerarCIZero only calls setSelectDefault and not
		// setSelected here, so its state at open depends on that component's own handling.
		chkAtualizarOrigemMercadoria.setSelected(true);
		chkAtualizarOrigemMercadoria.setSelectDefault(true);
		contentPane.add(chkAtualizarOrigemMercadoria);
		chkAtualizarOrigemMercadoria.setBounds(4, 292, 413, 36);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The content pane's preferred size must be computed before pack() on the next lines,
			// because a null-layout container cannot report its own size. Example: label4 ends at
			// 375+18=393 and the panels end at 2+536=538, so the pane prefers about 538 by 393
			// plus insets.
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
		pack();
		// The dialog is centred over the owner frame that was passed to the constructor.
		setLocationRelativeTo(getOwner());
		
		// Grouping happens after pack() because it only affects selection behaviour, not size.
		// Without the group, several options could be checked at once and the ternary in the click
		// handler would silently favour the first one selected.
		ButtonGroup btgVlrUnitario = new ButtonGroup();
		btgVlrUnitario.add(rdoInternasAndInterestaduais);
		btgVlrUnitario.add(rdoSomenteInterestaduais);
		btgVlrUnitario.add(rdoInterestaduaisNaInexistenciaInternas);
		
		 // These fonts are applied after the sizes were computed; label2 and label4 keep their
		 // fixed bounds, so the bold text must still fit inside 532 pixels.
		 label2.setFont(SwingConstants.FONTE_LABEL_BOLD);
		 label4.setFont(SwingConstants.FONTE_LABEL_BOLD);
		 
		txtData.setExibeDefault(true);
		txtDtIniEnt.setExibeDefault(true);
		txtDtFinEnt.setExibeDefault(true);
		txtDtIniSai.setExibeDefault(true);
		txtDtFinSai.setExibeDefault(true);
		
		//Inicializando controles
        controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer opcao) {
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SRF0401.this.getIdClientServer()),"mps", 1);
			}
        };
        // Binds the code field to ab50codigo and the bevelled label to aa50na, so choosing a code
        // also shows its description.
        controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");

        // Same query and filter as the start control, so both ends of the range draw from the same
        // set of products.
        controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer opcao) {
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SRF0401.this.getIdClientServer()),"mps", 1);
			}
        };
        controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");
        
        // Configurando ButtonLists
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50Ini, controleAb50Fin);
        
        // Foco inicial e foco order
        super.setComponenteFocoInicial(txtData);

        // Tab order runs through the fields from top to bottom and ends on Gerar; a new input must
        // be added here or it is skipped when tabbing.
        super.setFocusOrder(
    		txtData,
    		txtFormula,
    		nvgAb50codigoInicial,
    		nvgAb50codigoFinal,
    		txtDtIniEnt,
    		txtDtFinEnt,
    		chkConsEntRetro,
    		txtDtIniSai,
    		txtDtFinSai,
    		rdoInternasAndInterestaduais,
    		rdoSomenteInterestaduais,
    		rdoInterestaduaisNaInexistenciaInternas,
    		chkConsSaiRetro,
    		chkGerarCIZero,
    		chkAtualizarOrigemMercadoria,
    		btnGerar
        );
	}
    
    @Override
    protected void windowLoad(){
    	// Runs when the window loads and links the start and end controls as a range pair before
    	// the user starts typing codes.
    	ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
    }
	
	/**
	 * Any answer other than NO_OPTION, including a closed dialog if that returns a different
	 * value, continues into the calculation.
	 */
	private void btnGerarActionPerformed(ActionEvent e) {
		try{
			if(Mensagem.exibirMensagem("Confirma cálculo das FCI's?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
				
			// The calculation runs inside MultitecSwingThread with the message "Aguarde..."
			// instead of on the event thread.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					SRF0401BO bo = ProcessoMultitec.factory.getSRF0401BO();
					// Hands the thread's control object to the business object before the call, so
					// the running calculation is tied to this thread.
					bo.setControleThread(getControleThread());
					// Reads all inputs inside execucao, so the values used are those at the time
					// the thread runs. The scope code is 0 for internal and interstate, 1 for
					// interstate only, and 2 otherwise; for example, choosing "Somente as
					// interestaduais" gives 1, and no selection at all would give 2.
					bo.calcularFCI(txtData.getValorDate(),  
							btlAb50.getWhereInicialFinal(),
							txtFormula.getValorInteger(),
							rdoInternasAndInterestaduais.isSelected()? 0 : (rdoSomenteInterestaduais.isSelected()? 1 : 2),
							txtDtIniEnt.getValorDate(),
							txtDtFinEnt.getValorDate(),
							chkConsEntRetro.isSelected(),
							txtDtIniSai.getValorDate(),
							txtDtFinSai.getValorDate(),
							chkConsSaiRetro.isSelected(),
							chkGerarCIZero.isSelected(),
							chkAtualizarOrigemMercadoria.isSelected());
					
					// Returning true signals a finished run; iniciaExecucao's result decides
					// whether the success message appears.
					return true;
				}
			};
			
			// The success message appears only when iniciaExecucao returns true; if it returns
			// false, nothing is shown here.
			if(thread.iniciaExecucao()){
				Mensagem.exibirMensagem("Cálculos gerados com sucesso.");
			}
			
		} catch (ValidacaoException e2) {
			// Validation failures are shown as a warning with the business message. This catch
			// must stay before the general Exception catch, or it would never be reached.
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			// Any other error goes to TelaErro together with a fixed context text about the FCI
			// calculation.
			TelaErro.trataErro(e2, "Erro ao calcular FCI's.");
		}
	}

	/**
	 * Plain accessors from here to the end return the same component instances the screen uses, so
	 * changes made through them affect the live dialog.
	 */
	public Label getLabel1() {
		return label1;
	}

	public CheckBox getChkConsSaiRetro() {
		return chkConsSaiRetro;
	}

	public Label getLabel4() {
		return label4;
	}

	public CheckBox getChkGerarCIZero() {
		return chkGerarCIZero;
	}

	public CheckBox getChkConsEntRetro() {
		return chkConsEntRetro;
	}

	public RadioButton getRdoSomenteInterestaduais() {
		return rdoSomenteInterestaduais;
	}

	public RadioButton getRdoInternasAndInterestaduais() {
		return rdoInternasAndInterestaduais;
	}

	public RadioButton getRdoInterestaduaisNaInexistenciaInternas() {
		return rdoInterestaduaisNaInexistenciaInternas;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public TextFieldData getTxtDtIniEnt() {
		return txtDtIniEnt;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public TextFieldData getTxtDtFinEnt() {
		return txtDtFinEnt;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public TextFieldData getTxtDtIniSai() {
		return txtDtIniSai;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public TextFieldData getTxtDtFinSai() {
		return txtDtFinSai;
	}

	public TextFieldInteger getTxtFormula() {
		return txtFormula;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Label getLabel2() {
		return label2;
	}

	public Button getBtnGerar() {
		return btnGerar;
	}

	/**
	 * The navigation controls are exposed too; code that replaces one must also keep btlAb50 and
	 * the windowLoad pairing in line with it.
	 */
	public ControleDeNavegacao getControleAb50Ini() {
		return controleAb50Ini;
	}

	public ControleDeNavegacao getControleAb50Fin() {
		return controleAb50Fin;
	}

	public CheckBox getChkAtualizarOrigemMercadoria() {
		return chkAtualizarOrigemMercadoria;
	}
}
