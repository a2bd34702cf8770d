/*
 * Builds a report-request dialog for a summary of assets by cost centre, with a reference-date
 * field preset to today and five mutually exclusive value options. Choosing an option rewrites the
 * report title in the inherited name field. At print time, preImprimir requires a date.
 * executaImprimir then copies the title and date text into report parameters, and
 * geraDadosRelatorio calls the listing business object inside a MultitecSwingThread with a numeric
 * code for the chosen option, storing the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sap;

import java.awt.Container;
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

public class SAP1002 extends TelaRelatorio {
	
	private Label lblDataRef;
	private TextFieldData txtDataReferencia; 
	private Panel pnlImprimir;
    private RadioButton rdoFiscal;
    private RadioButton rdoSocietaria;
    private RadioButton rdoDiferenca;
    private RadioButton rdoFiscalComSoc;
    private RadioButton rdoFiscalSemSoc;
	
	/**
	 * The single constructor takes no date; initComponents itself puts today into the field.
	 */
	public SAP1002(Frame owner) {
		super(owner);
		super.setTitle("SAP1002 - Resumo dos Bens por Centros de Custo");
		initComponents();
	}

    /**
     * Places each component with absolute bounds, measures the panel and content pane, and packs
     * and centres the window on its owner. It then groups the buttons, presets the date and title,
     * and fixes tab order and first focus.
     */
    protected void initComponents() {
    	
		lblDataRef = new Label();
		txtDataReferencia = new TextFieldData();
		pnlImprimir = new Panel();
        rdoFiscal = new RadioButton();
        rdoSocietaria = new RadioButton();
        rdoDiferenca = new RadioButton();
        rdoFiscalComSoc = new RadioButton();
        rdoFiscalSemSoc = new RadioButton();

        Container contentPane = getContentPane();
        // With a null layout, nothing is positioned except through the explicit setBounds calls
        // after each add.
        contentPane.setLayout(null);
        
        lblDataRef.setText("Data de referência");
        lblDataRef.setVerticalAlignment(SwingConstants.BOTTOM);
        contentPane.add(lblDataRef);
        lblDataRef.setBounds(6, 5, 93, 20);
        contentPane.add(txtDataReferencia);
        txtDataReferencia.setBounds(102, 5, 81, 20);

        pnlImprimir.setBorder(new TitledBorder(null, "Valores a Imprimir", TitledBorder.LEADING,
        		TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlImprimir.setLayout(null);

        rdoFiscal.setText("Fiscal");
        // Fiscal is preselected, so geraDadosRelatorio has code 0 to send even if the user never
        // touches the options.
        rdoFiscal.setSelected(true);
        // All five listeners end in comporTituloRelatorio, three of them through the private
        // wrappers below.
        rdoFiscal.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdoValoresNormaisActionPerformed(evt);
            }
        });
        pnlImprimir.add(rdoFiscal);
        // Fixed left edges 11, 72, 213, 353 and 435 give the visual order Fiscal, com, sem,
        // Societária, Diferença, which the focus order repeats.
        rdoFiscal.setBounds(new Rectangle(new Point(11, 15), rdoFiscal.getPreferredSize()));

        rdoSocietaria.setText("Societária");
        rdoSocietaria.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdoValoresComplActionPerformed(evt);
            }
        });
        pnlImprimir.add(rdoSocietaria);
        rdoSocietaria.setBounds(new Rectangle(new Point(353, 15), rdoSocietaria.getPreferredSize()));

        rdoDiferenca.setText("Diferença");
        rdoDiferenca.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdoDiferencaActionPerformed(evt);
            }
        });
        pnlImprimir.add(rdoDiferenca);
        rdoDiferenca.setBounds(new Rectangle(new Point(435, 15), rdoDiferenca.getPreferredSize()));

        rdoFiscalComSoc.setText("Fiscal - Com societária");
        rdoFiscalComSoc.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                comporTituloRelatorio();
            }
        });
        pnlImprimir.add(rdoFiscalComSoc);
        rdoFiscalComSoc.setBounds(new Rectangle(new Point(72, 15), rdoFiscalComSoc.getPreferredSize()));

        rdoFiscalSemSoc.setText("Fiscal - Sem societária");
        rdoFiscalSemSoc.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                comporTituloRelatorio();
            }
        });
        pnlImprimir.add(rdoFiscalSemSoc);
        rdoFiscalSemSoc.setBounds(new Rectangle(new Point(213, 15), rdoFiscalSemSoc.getPreferredSize()));

        // The panel's preferred size is the largest right and bottom edge of its buttons plus the
        // right and bottom insets.
        Dimension pnlImprimirSize = new Dimension();
        for (int i = 0; i < pnlImprimir.getComponentCount(); i++) {
            Rectangle r = pnlImprimir.getComponent(i).getBounds();
            pnlImprimirSize.width = Math.max(r.x + r.width, pnlImprimirSize.width);
            pnlImprimirSize.height = Math.max(r.y + r.height, pnlImprimirSize.height);
        }
        Insets i = pnlImprimir.getInsets();
        pnlImprimirSize.width += i.right;
        pnlImprimirSize.height += i.bottom;
        pnlImprimir.setMinimumSize(pnlImprimirSize);
        pnlImprimir.setPreferredSize(pnlImprimirSize);
        contentPane.add(pnlImprimir);
        // This fixed 4,30 508 by 40 rectangle decides what is shown under the null layout, not the
        // preferred size just computed.
        pnlImprimir.setBounds(4, 30, 508, 40);

		// This runs after all setBounds calls so every edge is final. The label ends at 6+93=99,
		// the date field at 102+81=183 and the panel at 4+508=512 wide and 30+40=70 high, giving
		// 512 by 70 plus the right and bottom insets for pack().
		Dimension contentPaneSize = new Dimension();
		for (int i2 = 0; i2 < contentPane.getComponentCount(); i2++) {
			Rectangle r = contentPane.getComponent(i2).getBounds();
			contentPaneSize.width = Math.max(r.x + r.width, contentPaneSize.width);
			contentPaneSize.height = Math.max(r.y + r.height, contentPaneSize.height);
		}
		Insets insets1 = contentPane.getInsets();
		contentPaneSize.width += insets1.right;
		contentPaneSize.height += insets1.bottom;
		contentPane.setMinimumSize(contentPaneSize);
		contentPane.setPreferredSize(contentPaneSize);
        pack();
        setLocationRelativeTo(getOwner());
        
        // At most one option can be selected, which the ordered checks in geraDadosRelatorio and
        // comporTituloRelatorio assume.
        ButtonGroup btnRadioGrupo = new ButtonGroup();
        btnRadioGrupo.add(rdoFiscal);
        btnRadioGrupo.add(rdoSocietaria);
        btnRadioGrupo.add(rdoDiferenca);
        btnRadioGrupo.add(rdoFiscalComSoc);
        btnRadioGrupo.add(rdoFiscalSemSoc);
        
		txtDataReferencia.setPattern(2);
		// The date is set here rather than in a windowLoad override, so it holds the moment the
		// dialog was built.
		txtDataReferencia.setValor(new Date());
		// The starting title has no suffix until an option's action fires.
		super.getTxtNomeRelatorio().setText("Resumo dos Bens Patrimoniais");
        
        super.setFocusOrder(txtDataReferencia, rdoFiscal, rdoFiscalComSoc, rdoFiscalSemSoc, rdoSocietaria, rdoDiferenca);
        super.setComponenteFocoInicial(txtDataReferencia);
    }
    
	@Override
	protected boolean preImprimir() {
		if(txtDataReferencia.getValor() == null){
			Mensagem.exibirMensagem("Necessário informar uma data de referência.", TipoMensagem.INFORMATION);
			txtDataReferencia.requestFocus();
			return false;
		}
		return super.preImprimir();
	}
	
	@Override
	protected void executaImprimir() throws Exception {
	
		// The title parameter is whatever the name field holds at print time, including user
		// edits.
		addParametro("TITULO_RELATORIO", getTxtNomeRelatorio().getText());
		// MESANO gets the displayed text, while the business call receives the parsed date from
		// getValorDate.
		addParametro("MESANO", txtDataReferencia.getText());
		geraDadosRelatorio();
	}
	
	private void geraDadosRelatorio() throws Exception {
		
        new MultitecSwingThread("Aguarde... Gerando relatório", true) {
        	public boolean execucao() throws Exception , ThreadCanceladaException {
        		// Each print fetches a business object from the factory and links it to this
        		// thread's control object.
        		SAPListagemBO b = ProcessoMultitec.factory.getSAPListagemBO();
        		b.setControleThread(this.getControleThread());
        		
        		// Fiscal maps to 0, Societária to 1, Diferença to 2 and Fiscal com societária to
        		// 3; the fallback 4 covers Fiscal sem societária.
        		Integer tipoValor = rdoFiscal.isSelected() ? 0 : rdoSocietaria.isSelected() ? 1 : rdoDiferenca.isSelected() ? 2 : rdoFiscalComSoc.isSelected() ? 3 : 4;
        		// Sends the cost-centre template name and the collected parameters, and keeps the
        		// result in the inherited print field.
        		print = b.getDadosRelatorioResumoBensByCentroCusto(txtDataReferencia.getValorDate(), tipoValor, "SAP1002R1.jasper", getParametros());
        	return true;
        }
    }.iniciaExecucao();
  }
    
    private void rdoValoresNormaisActionPerformed(ActionEvent evt) {
    	comporTituloRelatorio();
    }

    private void rdoValoresComplActionPerformed(ActionEvent evt) {
    	comporTituloRelatorio();
    }

    private void rdoDiferencaActionPerformed(ActionEvent evt) {
        comporTituloRelatorio();
    }
    
    /**
     * Fiscal, Societária and Diferença get their own suffix. The two Fiscal com/sem societária
     * options use their label as the suffix.
     */
    private void comporTituloRelatorio() {
    	if(rdoFiscal.isSelected()){
    		getTxtNomeRelatorio().setText("Resumo dos Bens Patrimoniais - Fiscal");
    	}else if(rdoSocietaria.isSelected()){
    		getTxtNomeRelatorio().setText("Resumo dos Bens Patrimoniais - Societária");
    	}else if(rdoFiscalComSoc.isSelected() || rdoFiscalSemSoc.isSelected()){
    		// The ternary picks whichever of the two is selected, so Fiscal - Sem societária gives
    		// "Resumo dos Bens Patrimoniais - Fiscal - Sem societária".
    		getTxtNomeRelatorio().setText("Resumo dos Bens Patrimoniais - " + (rdoFiscalComSoc.isSelected() ? rdoFiscalComSoc : rdoFiscalSemSoc).getText());
    	}else {
    		getTxtNomeRelatorio().setText("Resumo dos Bens Patrimoniais - Diferença");
    	}
    	
    }
    
	/**
	 * Accessors return the components created by initComponents, which the constructor always
	 * runs.
	 */
	public Label getLblDataRef() {
		return lblDataRef;
	}

	public Panel getPnlImprimir() {
		return pnlImprimir;
	}

	public RadioButton getRdoFiscal() {
		return rdoFiscal;
	}

	public RadioButton getRdoFiscalComSoc() {
		return rdoFiscalComSoc;
	}

	public RadioButton getRdoFiscalSemSoc() {
		return rdoFiscalSemSoc;
	}

	public RadioButton getRdoSocietaria() {
		return rdoSocietaria;
	}

	public RadioButton getRdoDiferenca() {
		return rdoDiferenca;
	}

	public TextFieldData getTxtDataReferencia() {
		return txtDataReferencia;
	}

}
