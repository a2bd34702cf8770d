/*
 * Shows a screen that deletes accounting entries within a chosen date range and lot range.
 * windowLoad reads a block date once through ab01Dao. btnMostrarActionPerformed asks eb04Dao for
 * the date/lot groups in the range and lists each group as text. btnOKActionPerformed refuses any
 * range that is not strictly after the block date, asks for confirmation, and hands the selected
 * list texts to the SGC0502 business object on a worker thread. A key press in either date field
 * empties the list, so the groups must be shown again before anything can be deleted.
 */
package sam.cliente.swing.tarefas.sgc;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb04DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;

/**
 * Process screen whose widgets are built once in initComponents, called from the constructor, and
 * whose block date is filled later by windowLoad.
 */
public class SGC0502 extends TelaProcesso {
    private JSeparator separator1;
    private Label label4;
    private Panel panel2;
    private ScrollPane scrollPane1;
    private ListComponent lstLancamentos;
    private Panel panel1;
    private Label label2;
    private TextFieldData txtDataInicial;
    private Label label3;
    private TextFieldData txtDataFinal;
    private Button btnMostrar;
    private Button btnOK;
    private Panel panel3;
    private Label label5;
    private TextFieldString txtLoteInicial;
    private Label label6;
    private TextFieldString txtLoteFinal;
    private Label label1;

    /**
     * Block date read in windowLoad. It stays null until that call succeeds, and
     * btnOKActionPerformed compares both range dates against it.
     */
    private Date dataBloqLct;
    private Ab01DAO ab01Dao;
    private Eb04DAO eb04Dao;

    public SGC0502(Frame owner) {
        super(owner);
        setTitle("SGC0502 - Cancelar a Contabilidade");
        initComponents();
    }

    protected void initComponents() {
        separator1 = new JSeparator();
        label4 = new Label();
        panel2 = new Panel();
        scrollPane1 = new ScrollPane();
        lstLancamentos = new ListComponent();
        panel1 = new Panel();
        label2 = new Label();
        txtDataInicial = new TextFieldData();
        label3 = new Label();
        txtDataFinal = new TextFieldData();
        btnMostrar = new Button();
        btnOK = new Button();
        panel3 = new Panel();
        label5 = new Label();
        txtLoteInicial = new TextFieldString();
        label6 = new Label();
        txtLoteFinal = new TextFieldString();
        label1 = new Label();
        CellConstraints cc = new CellConstraints();
        Container contentPane = getContentPane();
        // Absolute positioning: each child gets explicit bounds, and pack() later depends on the
        // preferred size that is computed by hand at the end of this method.
        contentPane.setLayout(null);
        contentPane.add(separator1);
        separator1.setBounds(7, 51, 483, 1);

        //---- label4 ----
        label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
        contentPane.add(label4);
        label4.setBounds(4, 2, 48, 48);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Lan\u00e7amentos/Lotes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            // One growing column and one growing, filled row, so the scroll pane with the list
            // takes the whole titled panel.
            panel2.setLayout(new FormLayout(
                "50dlu:grow",
                "fill:13dlu:grow"));

            //======== scrollPane1 ========
            {
                scrollPane1.setViewportView(lstLancamentos);
            }
            panel2.add(scrollPane1, cc.xy(1, 1));
        }
        contentPane.add(panel2);
        panel2.setBounds(4, 147, 488, 520);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Per\u00edodo de Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- label2 ----
            label2.setText("Inicial");
            panel1.add(label2);
            // Each label is placed at a fixed point and sized to its own preferred size, so
            // changing the label text also changes its width.
            label2.setBounds(new Rectangle(new Point(8, 28), label2.getPreferredSize()));

            //---- txtDataInicial ----
            txtDataInicial.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    txtDataInicialKeyPressed(e);
                }
            });
            panel1.add(txtDataInicial);
            txtDataInicial.setBounds(38, 22, 102, txtDataInicial.getPreferredSize().height);

            //---- label3 ----
            label3.setText("Final");
            panel1.add(label3);
            label3.setBounds(new Rectangle(new Point(144, 28), label3.getPreferredSize()));

            //---- txtDataFinal ----
            txtDataFinal.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    txtDataFinalKeyPressed(e);
                }
            });
            panel1.add(txtDataFinal);
            txtDataFinal.setBounds(168, 22, 102, txtDataFinal.getPreferredSize().height);

            //---- btnMostrar ----
            btnMostrar.setText("Exibir Lan\u00e7amentos");
            btnMostrar.setMnemonic('E');
            btnMostrar.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnMostrarActionPerformed(e);
                }
            });
            panel1.add(btnMostrar);
            btnMostrar.setBounds(new Rectangle(new Point(279, 23), btnMostrar.getPreferredSize()));

            //---- btnOK ----
            btnOK.setText("OK");
            btnOK.setMnemonic('O');
            btnOK.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnOKActionPerformed(e);
                }
            });
            panel1.add(btnOK);
            btnOK.setBounds(406, 23, 73, btnOK.getPreferredSize().height);

            //======== panel3 ========
            {
                panel3.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel3.setLayout(null);

                //---- label5 ----
                label5.setText("Inicial");
                panel3.add(label5);
                label5.setBounds(new Rectangle(new Point(6, 18), label5.getPreferredSize()));
                panel3.add(txtLoteInicial);
                txtLoteInicial.setBounds(41, 13, 79, txtLoteInicial.getPreferredSize().height);

                //---- label6 ----
                label6.setText("Final");
                panel3.add(label6);
                label6.setBounds(new Rectangle(new Point(137, 18), label6.getPreferredSize()));

                //---- txtLoteFinal ----
                txtLoteFinal.setText("zzzzzzzzzz");
                panel3.add(txtLoteFinal);
                txtLoteFinal.setBounds(166, 13, 78, txtLoteFinal.getPreferredSize().height);

                { // compute preferred size
                    // Takes the furthest right and bottom edge of any child and adds only the
                    // right and bottom insets, because the children's x and y already include the
                    // left and top offsets. For example, txtLoteFinal ends at 166+78=244, so the
                    // width is at least 244 plus the right inset.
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
            }
            panel1.add(panel3);
            // Inside null-layout panel1 these explicit bounds are what is drawn; the preferred
            // size computed above is only reported to callers.
            panel3.setBounds(6, 45, 265, 38);

            { // compute preferred size
                // Same edge-based sizing for panel1. btnOK ends at 406+73=479 and panel3 at
                // 45+38=83 in height, so the minimum is 479 by 83 plus the insets.
                Dimension preferredSize = new Dimension();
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
        }
        contentPane.add(panel1);
        panel1.setBounds(4, 58, 488, 88);

        //---- label1 ----
        label1.setText("<html><b><center>Esta rotina ir\u00e1 eliminar todos os lan\u00e7amentos <br>que estiverem dentro do per\u00edodo e dos lotes selecionados.</center></b></html>");
        contentPane.add(label1);
        label1.setBounds(95, 12, 395, 29);

        { // compute preferred size
            // For the content pane, panel2 reaches 4+488=492 across and 147+520=667 down, giving
            // about 492 by 667 plus the insets for pack() to use.
            Dimension preferredSize = new Dimension();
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
        // pack() sizes the window from the preferred size computed above, and it must come before
        // centring so the centring uses the final size.
        pack();
        setLocationRelativeTo(getOwner());

        // The DAOs are fetched here but first used in windowLoad and btnMostrarActionPerformed.
        ab01Dao = RootDAO.factory.getAb01DAO();
        eb04Dao = RootDAO.factory.getEb04DAO();
        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);

        // Focus starts in the initial date and Tab moves through the filters, then the show
        // button, the list and OK.
        super.setComponenteFocoInicial(txtDataInicial);
        super.setFocusOrder(txtDataInicial,txtDataFinal,
        		txtLoteInicial,txtLoteFinal,btnMostrar,lstLancamentos,btnOK);
    }

    /**
     * Runs when the window loads. If the block date cannot be read, the error is reported and the
     * screen closes, so deletion never runs without it.
     */
    protected void windowLoad(){
    	try {
            // Key pair used to read the block date parameter.
            dataBloqLct = this.ab01Dao.findOneDateByCcp("DATABLOQLCT", "SGC");
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar dados dos Parâmetros Gerais.");
            dispose();
        }
    }

    private void btnMostrarActionPerformed(ActionEvent e) {
        // Only a start after the end is rejected, so equal dates list a single day.
        if(txtDataInicial.getValorDate().compareTo(txtDataFinal.getValorDate()) > 0) {
            Mensagem.exibirMensagem("A data inicial não pode ser maior que a final.", TipoMensagem.WARNING);
            txtDataInicial.requestFocus();
            return;
        }
        try {
            // Cleared first so that groups from an earlier search never mix with the new result,
            // even when the query fails.
            lstLancamentos.removeAll();
            // Both date bounds and both lot bounds go to the grouped query; each row it returns
            // carries one date and one lot.
            ListResultSet resultSet = eb04Dao.findDataAndLoteGroupByDataAndLote(txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), txtLoteInicial.getValorString(),txtLoteFinal.getValorString());
            // A null or empty result counts as no match, leaves the list empty and sends focus
            // back to the start date.
            if(resultSet != null && resultSet.size() > 0) {
                // Each item reads as the date in day/month/year form, a space-dash-space, then the
                // lot; a null lot leaves nothing after the dash. These exact strings are what
                // btnOKActionPerformed sends for deletion.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                for(int i=0; i < resultSet.size(); i++)
                    lstLancamentos.addItem(sdf.format(resultSet.getDate(i,"eb04data"))+" - "+(resultSet.getString(i,"eb04lote") != null ? resultSet.getString(i,"eb04lote"): ""));
            } else {
                Mensagem.exibirMensagem("Nenhum lançamento encontrado no filtro selecionado.", TipoMensagem.INFORMATION);
                txtDataInicial.requestFocus();
            }
        } catch (Exception e2) {
            TelaErro.trataErro(e2, "Erro ao carregar lista de lançamentos.");
        }
    }

    private void btnOKActionPerformed(ActionEvent e) {
        // Both dates must be strictly after the block date: if the block date is D, a start equal
        // to D gives compareTo 0 and the whole range is refused with the warning in the else
        // branch.
        if(txtDataInicial.getValorDate().compareTo(dataBloqLct) > 0 && txtDataFinal.getValorDate().compareTo(dataBloqLct) > 0) {
            // At least one listed group must be selected, because only the selected item texts,
            // not the date fields, decide what is deleted.
            if (lstLancamentos.getSelectedDescr() == null || lstLancamentos.getSelectedDescr().size() == 0) {
                Mensagem.exibirMensagem("Nenhum lançamento selecionado para exclusão.", TipoMensagem.WARNING);
                return;
            }
            try {
                // 1 = resposta "Não"
                if(Mensagem.exibirMensagem("Confirma a exclusão dos lançamentos no período/lotes selecionados?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
                	return;
                // The deletion runs inside MultitecSwingThread with the texts currently selected
                // in the list.
                MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", false) {
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        ProcessoMultitec.factory.getSGC0502BO().excluiLancamentos(lstLancamentos.getSelectedDescr());
                        return true;
                    }
                };
                thread.iniciaExecucao();
                Mensagem.exibirMensagem("Exclusão dos lançamentos efetuada com sucesso.");
                dispose();
            } catch (ValidacaoException e2) {
                // Validation failures from the business layer become plain warnings and keep the
                // screen open; any other error goes to TelaErro.
                Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
            } catch (Exception e2) {
                TelaErro.trataErro(e2, "Erro ao excluir lançamento.");
            }
        } else Mensagem.exibirMensagem("Período informado está com o acesso aos lançamentos bloqueado.", TipoMensagem.WARNING);
    }

    /**
     * On any key press the list is cleared if it has items; the model size check avoids clearing
     * an empty list.
     */
    private void txtDataInicialKeyPressed(KeyEvent e) {
        try {
            if(lstLancamentos.getModel().getSize() > 0)
                lstLancamentos.removeAll();
        } catch (Exception e2) {
            TelaErro.trataErro(e2, "Erro ao remover lançamentos da lista de exibição.");
        }
    }

    private void txtDataFinalKeyPressed(KeyEvent e) {
        try {
            if(lstLancamentos.getModel().getSize() > 0)
                lstLancamentos.removeAll();
        } catch (Exception e2) {
            TelaErro.trataErro(e2, "Erro ao remover lançamentos da lista de exibição.");
        }
    }

	/**
	 * Accessors that expose the widgets, the block date and the DAOs.
	 */
	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnOK() {
		return btnOK;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public ListComponent getLstLancamentos() {
		return lstLancamentos;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public JSeparator getSeparator1() {
		return separator1;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldString getTxtLoteInicial() {
		return txtLoteInicial;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldString getTxtLoteFinal() {
		return txtLoteFinal;
	}

	public Date getDataBloqLct() {
		return dataBloqLct;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Eb04DAO getEb04Dao() {
		return eb04Dao;
	}

}
