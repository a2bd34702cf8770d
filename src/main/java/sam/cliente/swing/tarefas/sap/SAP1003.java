/*
 * Builds the report dialog for the depreciation summary by patrimonial classification, where the
 * user picks a reference date and one of five value types. initComponents places the widgets at
 * fixed coordinates and groups the radio buttons, and each button's action rewrites the report
 * title through comporTituloRelatorio. windowLoad fills the date from the value given to the
 * Dialog constructor, or today's date when none was given. On print, preImprimir refuses an empty
 * date, executaImprimir records the title and date as parameters, and geraDadosRelatorio fetches
 * the data for SAP1003R1.jasper from SAPListagemBO, with the selected value type coded as a
 * number.
 */
package sam.cliente.swing.tarefas.sap;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.sap.SAPListagemBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;

public class SAP1003 extends TelaRelatorio {

	private Label lblDataRef;
	private TextFieldData txtDataReferencia;
	private Panel pnlImprimir;
	private RadioButton rdoFiscal;
	private RadioButton rdoSocietaria;
	private RadioButton rdoDiferenca;
	private RadioButton rdoFiscalComSoc;
	private RadioButton rdoFiscalSemSoc;
	
	/**
	 * Date to show in the reference field; it stays null when the dialog is built from a Frame,
	 * and windowLoad then uses today's date.
	 */
	private Date data = null;
	
	/** Creates new form SAP1003 */
	public SAP1003(Frame parent) {
		super(parent);
		setTitle("SAP1003 - Resumo da Depreciação por Classificação Patrimonial");
		initComponents();
	}
	
	/** Creates new form SAP1003 */
	public SAP1003(Dialog parent, Date data) {
		super(parent);
		setTitle("SAP1003 - Resumo da Depreciação por Classificação Patrimonial");
		initComponents();
		this.data = data;
	}


	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	protected void initComponents() {
		// <editor-fold defaultstate="collapsed" desc="Generated Code">
		lblDataRef = new Label();
		txtDataReferencia = new TextFieldData();
		pnlImprimir = new Panel();
		rdoFiscal = new RadioButton();
		rdoSocietaria = new RadioButton();
		rdoDiferenca = new RadioButton();
		rdoFiscalComSoc = new RadioButton();
		rdoFiscalSemSoc = new RadioButton();

	        Container contentPane = getContentPane();
		// With a null layout every component needs explicit bounds; a new widget added without
		// setBounds keeps zero size and does not appear.
		contentPane.setLayout(null);

		lblDataRef.setText("Data de referência");
		lblDataRef.setVerticalAlignment(SwingConstants.BOTTOM);
		contentPane.add(lblDataRef);
		lblDataRef.setBounds(5, 6, 96, 20);

		contentPane.add(txtDataReferencia);
		txtDataReferencia.setBounds(103, 6, 81, 20);

		pnlImprimir.setBorder(new TitledBorder(null, "Valores a Imprimir", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlImprimir.setLayout(null);

		rdoFiscal.setText("Fiscal");
		rdoFiscal.setSelected(true);
		rdoFiscal.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				rdoValoresNormaisActionPerformed(evt);
			}
		});

		pnlImprimir.add(rdoFiscal);
		// Each button gets its preferred size, and the x offsets 11, 72, 213, 353 and 435 put them
		// in the order Fiscal, Com societária, Sem societária, Societária, Diferença, which the
		// focus order below matches.
		rdoFiscal.setBounds(new Rectangle(new Point(11, 15), rdoFiscal.getPreferredSize()));

		rdoSocietaria.setText("Societária");
		rdoSocietaria.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				rdoValoresComplActionPerformed(evt);
			}
		});

		pnlImprimir.add(rdoSocietaria);
		rdoSocietaria.setBounds(new Rectangle(new Point(353, 15), rdoSocietaria.getPreferredSize()));

		rdoDiferenca.setText("Diferença");
		rdoDiferenca.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				rdoDiferencaActionPerformed(evt);
			}
		});

		pnlImprimir.add(rdoDiferenca);
		rdoDiferenca.setBounds(new Rectangle(new Point(435, 15), rdoDiferenca.getPreferredSize()));

		rdoFiscalComSoc.setText("Fiscal - Com societária");
		rdoFiscalComSoc.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				comporTituloRelatorio();
			}
		});
		pnlImprimir.add(rdoFiscalComSoc);
		rdoFiscalComSoc.setBounds(new Rectangle(new Point(72, 15), rdoFiscalComSoc.getPreferredSize()));
		
		rdoFiscalSemSoc.setText("Fiscal - Sem societária");
		rdoFiscalSemSoc.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				comporTituloRelatorio();
			}
		});
		pnlImprimir.add(rdoFiscalSemSoc);
		rdoFiscalSemSoc.setBounds(new Rectangle(new Point(213, 15), rdoFiscalSemSoc.getPreferredSize()));

		// The panel's minimum and preferred size is the farthest right and bottom edge of its
		// buttons plus the right and bottom insets. The setBounds call below then fixes its real
		// size at 508 by 40.
		Dimension d = new Dimension();
		Component [] childs;
		Rectangle bounds;
		childs = pnlImprimir.getComponents();
		for (int i=0; i < pnlImprimir.getComponentCount(); i++){
			bounds = childs[i].getBounds();
			d.width = Math.max(bounds.x + bounds.width, d.width);
			d.height = Math.max(bounds.y + bounds.height, d.height);
		}
		Insets i = pnlImprimir.getInsets();
		d.width += i.right;
		d.height += i.bottom;
		pnlImprimir.setMinimumSize(d);
		pnlImprimir.setPreferredSize(d);
		contentPane.add(pnlImprimir);
		pnlImprimir.setBounds(2, 31, 508, 40);

		// Content pane size is measured the same way, and pack() uses it because a null layout
		// computes no size. Label edges reach 101 by 26, the date field 184 by 26 and the panel
		// 510 by 71, so the result is 510 by 71 plus insets; the panel must have its bounds before
		// this loop.
		d = new Dimension();
		childs = contentPane.getComponents();
		for (int i0=0; i0 < contentPane.getComponentCount(); i0++){
			bounds = childs[i0].getBounds();
			d.width = Math.max(bounds.x + bounds.width, d.width);
			d.height = Math.max(bounds.y + bounds.height, d.height);
		}
		Insets i1 = contentPane.getInsets();
		d.width += i1.right;
		d.height += i1.bottom;
		contentPane.setMinimumSize(d);
		contentPane.setPreferredSize(d);
		pack();
		// Called after pack() because centering over the owner uses the packed size.
		setLocationRelativeTo(this.getOwner());

		// </editor-fold>

		ButtonGroup bg = new ButtonGroup();
		// The group lets only one button be selected, which both if-chains below rely on; with two
		// selected, the first one tested would win.
		bg.add(rdoFiscal);
		bg.add(rdoSocietaria);
		bg.add(rdoDiferenca);
		bg.add(rdoFiscalComSoc);
		bg.add(rdoFiscalSemSoc);

		txtDataReferencia.setPattern(2);
		
		// The title starts without a value-type suffix, even though Fiscal is selected; the suffix
		// is added only when a button fires its action.
		super.getTxtNomeRelatorio().setText("Resumo da Depreciação");

		super.setFocusOrder(txtDataReferencia, rdoFiscal, rdoFiscalComSoc, rdoFiscalSemSoc, rdoSocietaria, rdoDiferenca);
		super.setComponenteFocoInicial(txtDataReferencia);

	}
	
	@Override
	protected void windowLoad() {
		// Runs the fallback on every call, so a null stored date always becomes the current date.
		txtDataReferencia.setValor(data == null ? new Date() : data);
	}
	
	@Override
	protected boolean preImprimir() {
		// An empty date stops the print with a message and puts focus back on the field; otherwise
		// the superclass check decides.
		if (txtDataReferencia.getValor() == null){
			Mensagem.exibirMensagem("Necessário informar uma data de referência.", TipoMensagem.INFORMATION);
			txtDataReferencia.requestFocus();
			return false;
		}else
			return super.preImprimir();
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		// Parameters go in before geraDadosRelatorio because getParametros() is what it passes to
		// the business object. MESANO gets the field's displayed text, while the query gets the
		// Date value.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		super.addParametro("MESANO", txtDataReferencia.getText());
		geraDadosRelatorio();
	}
	
	private void geraDadosRelatorio() throws Exception {

		// Runs the query behind a waiting message; the thread's control object is handed to the
		// business object first, and the result goes into the inherited print field.
		new MultitecSwingThread("Aguarde... Gerando relatório", true) {
			
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SAPListagemBO sapListagemBO = ProcessoMultitec.factory.getSAPListagemBO();
				sapListagemBO.setControleThread(this.getControleThread());
                                Integer tipoValores;
                                // Codes: Fiscal 0, Societária 1, Diferença 2, Fiscal com
                                // societária 3; the fallback 4 is Fiscal sem societária, because
                                // the group allows only one selection.
                                if (rdoFiscal.isSelected()){
                                    tipoValores = 0;
                                }else if(rdoSocietaria.isSelected()){
                                    tipoValores = 1;
                                }else if(rdoDiferenca.isSelected()){
                                    tipoValores = 2;
                                }else if(rdoFiscalComSoc.isSelected()){
                                	tipoValores = 3;
                                }else{
                                	tipoValores = 4;
                                }
                                print = sapListagemBO.getDadosRelatorioResumoDepreciacaoByClassificacaoPatrimonial(txtDataReferencia.getValorDate(),tipoValores,"SAP1003R1.jasper", getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

        /**
         * These handlers only forward to comporTituloRelatorio, the same call the other two
         * buttons make directly in their listeners.
         */
        private void rdoValoresNormaisActionPerformed(ActionEvent evt){	
            comporTituloRelatorio();
	}                                                 

	private void rdoValoresComplActionPerformed(ActionEvent evt){
            comporTituloRelatorio();
	}                                                   

        private void rdoDiferencaActionPerformed(ActionEvent evt){                                             
            comporTituloRelatorio();
	}    

	/**
	 * Every value type button has a listener calling this. Any selection other than the first four
	 * gets the Diferença title.
	 */
	private void comporTituloRelatorio(){
		// The test order differs from the code mapping in geraDadosRelatorio: here Diferença is
		// the fallback, and there Fiscal sem societária is.
		if (rdoFiscal.isSelected()){ 
			super.getTxtNomeRelatorio().setText("Resumo da Depreciação - Fiscal");
		}else if(rdoSocietaria.isSelected()){
			super.getTxtNomeRelatorio().setText("Resumo da Depreciação - Societária");
		}else if(rdoFiscalComSoc.isSelected()){
			super.getTxtNomeRelatorio().setText("Resumo da Depreciação - Fiscal - Com societária");
		}else if(rdoFiscalSemSoc.isSelected()){
			super.getTxtNomeRelatorio().setText("Resumo da Depreciação - Fiscal - Sem societária");
		}else{ 
			super.getTxtNomeRelatorio().setText("Resumo da Depreciação - Diferença");
		}
	}
	
        
        /**
         * These accessors return the live components, so callers can read or change the form's
         * widgets directly.
         */
        public Label getLblDataRef() {
            return lblDataRef;
        }

        public Panel getPnlImprimir() {
            return pnlImprimir;
        }

	public RadioButton getRdoFiscalComSoc() {
		return rdoFiscalComSoc;
	}
	
	public RadioButton getRdoFiscalSemSoc() {
		return rdoFiscalSemSoc;
	}

        public TextFieldData getTxtDataReferencia() {
            return txtDataReferencia;
        }


        public RadioButton getRdoFiscal() {
            return rdoFiscal;
        }

        public RadioButton getRdoSocietaria() {
            return rdoSocietaria;
        }

        public RadioButton getRdoDiferenca() {
            return rdoDiferenca;
        }

}
