/*
 * Builds a report-request dialog for a summary of assets by patrimonial classification, with a
 * reference-date field and five mutually exclusive value options. Choosing an option rewrites the
 * report title in the inherited name field. At print time, preImprimir requires a date.
 * executaImprimir then copies the title and date text into report parameters, and
 * geraDadosRelatorio runs the listing business object in a MultitecSwingThread with a numeric code
 * for the chosen option, storing the result in the inherited print field. The date shown comes
 * from the optional constructor argument, or today, and is filled in by windowLoad.
 */
package sam.cliente.swing.tarefas.sap;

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

public class SAP1001 extends TelaRelatorio {
	
	private Label lblDataRef;
	private TextFieldData txtDataReferencia;
	private Panel pnlImprimir;
    private RadioButton rdoFiscal;
    private RadioButton rdoSocietaria;
    private RadioButton rdoDiferenca;
    private RadioButton rdoFiscalComSoc;
    private RadioButton rdoFiscalSemSoc;
    
    /**
     * Date handed in by the Dialog constructor; it stays null with the Frame constructor, and
     * windowLoad then falls back to the current date.
     */
    private Date data = null;
	
	/**
	 * Opens with no preset date, so the field shows today once windowLoad runs.
	 */
	public SAP1001(Frame owner) {
		super(owner);
		super.setTitle("SAP1001 - Resumo dos Bens por Classificação Patrimonial");
		initComponents();
	}

	/**
	 * initComponents runs before data is stored, which is harmless because only windowLoad reads
	 * data, never initComponents.
	 */
	public SAP1001(Dialog owner, Date data) {
		super(owner);
		super.setTitle("SAP1001 - Resumo dos Bens por Classificação Patrimonial");
		initComponents();
		this.data = data;
	}
	
    /**
     * Places every component with absolute bounds, sizes the panel and content pane from those
     * bounds, and packs the window. It then groups the radio buttons and sets the initial title,
     * tab order and first focus.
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
        // With a null layout, each component's position and size come only from the setBounds
        // calls that follow each add.
        contentPane.setLayout(null);
        
        lblDataRef.setText("Data de referência");
        contentPane.add(lblDataRef);
        lblDataRef.setBounds(6, 6, 92, 20);
        contentPane.add(txtDataReferencia);
        txtDataReferencia.setBounds(104, 6, 81, 20);

        pnlImprimir.setBorder(new TitledBorder(null, "Valores a Imprimir", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlImprimir.setLayout(null);

        rdoFiscal.setText("Fiscal");
        // Fiscal starts selected, so an option is already chosen before the user clicks anything,
        // and geraDadosRelatorio maps it to code 0.
        rdoFiscal.setSelected(true);
        // All five listeners end in comporTituloRelatorio; the first three go through the private
        // wrapper methods further down.
        rdoFiscal.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdoValoresNormaisActionPerformed(evt);
            }
        });
        pnlImprimir.add(rdoFiscal);
        // Each button gets a fixed left edge and its own preferred size; the left edges 11, 72,
        // 213, 353 and 435 set the visual order Fiscal, com, sem, Societária, Diferença.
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

        // The preferred size is the farthest right and bottom edge among the buttons, plus the
        // right and bottom insets; a button at x 435 that is 70 wide would give 505 plus the right
        // inset.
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
        // Under the null layout this fixed 508 by 40 rectangle is what is displayed, whatever
        // preferred size was computed above.
        pnlImprimir.setBounds(2, 31, 508, 40);

		// This measures the content pane the same way, after every setBounds call. The label ends
		// at 6+92=98, the date field at 104+81=185 and the panel at 2+508=510 wide and 31+40=71
		// high. The preferred size is therefore 510 by 71 plus the right and bottom insets, which
		// pack() uses to size the window.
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
        
        // The group keeps at most one option selected, which the if/else chains in
        // geraDadosRelatorio and comporTituloRelatorio rely on.
        ButtonGroup btnRadioGrupo = new ButtonGroup();
        btnRadioGrupo.add(rdoFiscal);
        btnRadioGrupo.add(rdoSocietaria);
        btnRadioGrupo.add(rdoDiferenca);
        btnRadioGrupo.add(rdoFiscalComSoc);
        btnRadioGrupo.add(rdoFiscalSemSoc);
        
		txtDataReferencia.setPattern(2);
		// The initial title has no option suffix and keeps it until an option's action fires, even
		// though Fiscal is already selected.
		super.getTxtNomeRelatorio().setText("Resumo dos Bens Patrimoniais");
        
        // Tab order follows the buttons' left-to-right placement, not the order in which they were
        // created.
        super.setFocusOrder(txtDataReferencia, rdoFiscal, rdoFiscalComSoc, rdoFiscalSemSoc, rdoSocietaria, rdoDiferenca);
        super.setComponenteFocoInicial(txtDataReferencia);
    }
	
	@Override
	protected void windowLoad() {
		// Shows the date preset by the Dialog constructor, otherwise the current date.
		txtDataReferencia.setValor((data == null) ? new Date() : data);
	}
    
	@Override
	protected boolean preImprimir() {
		if (txtDataReferencia.getValor() == null) {
			Mensagem.exibirMensagem("Necessário informar uma data de referência.", TipoMensagem.INFORMATION);
			txtDataReferencia.requestFocus();
			return false;
		}
		return super.preImprimir();
	}
	
	@Override
	protected void executaImprimir() throws Exception {
	
		// The title is read from the name field at print time, so it carries whatever
		// comporTituloRelatorio or the user last put there.
		addParametro("TITULO_RELATORIO", getTxtNomeRelatorio().getText());
		// MESANO receives the field's displayed text, while the business call below receives the
		// parsed value from getValorDate.
		addParametro("MESANO", txtDataReferencia.getText());
		
		geraDadosRelatorio();
	}
	
	private void geraDadosRelatorio() throws Exception {
		
        // The listing work runs inside a MultitecSwingThread whose control object is handed to the
        // business object, and the radio buttons are read inside execucao.
        new MultitecSwingThread("Aguarde... Gerando relatório", true) {
        	public boolean execucao() throws Exception , ThreadCanceladaException {
        		SAPListagemBO b = ProcessoMultitec.factory.getSAPListagemBO();
        		b.setControleThread(this.getControleThread());
        		
        		// Option codes are Fiscal 0, Societária 1, Diferença 2 and Fiscal com societária
        		// 3; any other state yields 4, which with the group means Fiscal sem societária.
        		Integer tipoValor = rdoFiscal.isSelected() ? 0 : rdoSocietaria.isSelected() ? 1 : rdoDiferenca.isSelected() ? 2 : rdoFiscalComSoc.isSelected() ? 3 : 4;
        		// The template name and the parameters collected in executaImprimir go to the
        		// business object, and its result lands in the inherited print field.
        		print = b.getDadosRelatorioResumoBensByClassificacaoPatrimonial(txtDataReferencia.getValorDate(), tipoValor, "SAP1001R1.jasper", getParametros());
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
     * Each option gets its own title. The two Fiscal com/sem societária options use their button
     * text, and Diferença is the remaining case.
     */
    private void comporTituloRelatorio() {
    	// Selecting Fiscal - Com societária, for example, yields "Resumo dos Bens Patrimoniais -
    	// Fiscal - Com societária".
    	if(rdoFiscal.isSelected())
    		getTxtNomeRelatorio().setText("Resumo dos Bens Patrimoniais - Fiscal");
    	else if(rdoSocietaria.isSelected())
    		getTxtNomeRelatorio().setText("Resumo dos Bens Patrimoniais - Societária");
    	else if(rdoFiscalComSoc.isSelected())
    		getTxtNomeRelatorio().setText("Resumo dos Bens Patrimoniais - " + rdoFiscalComSoc.getText());
    	else if(rdoFiscalSemSoc.isSelected())
    		getTxtNomeRelatorio().setText("Resumo dos Bens Patrimoniais - " + rdoFiscalSemSoc.getText());
    	else
    		getTxtNomeRelatorio().setText("Resumo dos Bens Patrimoniais - Diferença");
    }
	
	/**
	 * Accessors return the components built in initComponents, which both constructors call.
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
