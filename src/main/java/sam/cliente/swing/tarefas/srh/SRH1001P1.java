/*
 * Implements a modal screen for maintaining Fa10 records ("movimentações") for Ab83 workers.
 * Filter panels supply inicial/final ranges for worker, cost centre, cargo and sindicato, plus
 * worker-type checkboxes and a situation radio group. "Exibir Trabalhadores" fills the grid with
 * one row per matching worker. "Exibir Movimentações" fills it with existing Fa10 records, each
 * kept in the hidden "Instancia" column. The "Nova Movimentação" arrow buttons copy their values
 * into every grid row. "Gravar" validates all rows, builds Fa10 objects (reusing the row's
 * instance or creating one) and passes the set to SRH1001P1BO. "Excluir" passes the loaded
 * instances to the same business object.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH1001P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb05DAO;
import sam.dao.srh.Fa10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab98;
import sam.vo.sfp.Fb05;
import sam.vo.srh.Fa10;

/**
 * A dialog built on TelaProcesso. All shared state lives in the grid sprDados and in the
 * ControleDeNavegacao objects bound to its columns, so every handler reads and writes rows through
 * column names.
 */
public class SRH1001P1 extends TelaProcesso
{
	/**
	 * Builds every component in initComponents before making the dialog modal, so the dialog
	 * blocks its owner dialog while it is open.
	 */
	public SRH1001P1(Dialog owner)
	{
		super(owner);
		setTitle("SRH1001P1 - Servi\u00E7os");
		initComponents();
		super.setModal(true);
	}
	
	/**
	 * Lays out every component with absolute bounds, then creates the DAOs, the navigation
	 * controls and the grid columns. The column names passed to adicionaColuna are the keys that
	 * later setValueAt, getValorDate and getValorString calls use. Renaming a column therefore
	 * means changing every string that refers to it, including the ones in the navigation bindings
	 * further down.
	 */
	protected void initComponents()
    {
	    panel2 = new Panel();
        nvgAb83trabIni = new TextFieldNavegacao();
        nvgAb83trabFim = new TextFieldNavegacao();
        label1 = new Label();
        label2 = new Label();
        lblAb83nomeIni = new Label();
        lblAb83nomeFim = new Label();
        btlAb83 = new ButtonList();
        chkTrabTrabalhador = new CheckBox();
        chkTrabAutonomo = new CheckBox();
        chkTrabLabore = new CheckBox();
        chkTrabTerceiros = new CheckBox();
        panel3 = new Panel();
        nvgAb20ccIni = new TextFieldNavegacao();
        nvgAb20ccFim = new TextFieldNavegacao();
        label3 = new Label();
        label4 = new Label();
        lblAb20nomeIni = new Label();
        lblAb20nomeFim = new Label();
        btlAb20 = new ButtonList();
        panel4 = new Panel();
        nvgAb98cargoIni = new TextFieldNavegacao();
        nvgAb98cargoFim = new TextFieldNavegacao();
        label5 = new Label();
        label6 = new Label();
        lblAb98nomeIni = new Label();
        lblAb98nomeFim = new Label();
        btlAb98 = new ButtonList();
        panel10 = new Panel();
        nvgAb96sindIni = new TextFieldNavegacao();
        nvgAb96sindFim = new TextFieldNavegacao();
        label11 = new Label();
        label12 = new Label();
        lblAb96nomeIni = new Label();
        lblAb96nomeFim = new Label();
        btlAb96 = new ButtonList();
        pnlNovaMov = new Panel();
        label17 = new Label();
        nvgAb98cargoNovo = new TextFieldNavegacao();
        lblAb98nomeNovo = new Label();
        scrollPane8 = new ScrollPane();
        txtFa10Obs = new TextArea();
        label18 = new Label();
        label16 = new Label();
        nvgAb20ccNovo = new TextFieldNavegacao();
        lblAb20nomeNovo = new Label();
        label13 = new Label();
        txtFa10PeriodoIni = new TextFieldData();
        label9 = new Label();
        txtFa10PeriodoFim = new TextFieldData();
        label14 = new Label();
        txtFa10NI = new TextFieldString();
        label15 = new Label();
        nvgAb19ocoNovo = new TextFieldNavegacao();
        lblAb19nomeNovo = new Label();
        btnPeriodo = new Button();
        btnCNPJ = new Button();
        btnCC = new Button();
        btnCargo = new Button();
        btnOcorrencia = new Button();
        btnObs = new Button();
        scrollPane1 = new ScrollPane();
        sprDados = new Spread();
        panel6 = new Panel();
        rdoTrabalhando = new RadioButton();
        rdoDemitido = new RadioButton();
        rdoAmbos = new RadioButton();
        btnExibirTrab = new Button();
        btnGravar = new Button();
        btnExibirMov = new Button();
        btnExcluir = new Button();
        panel7 = new Panel();
        txtFa10PeriodoIniSelecao = new TextFieldData();
        txtFa10PeriodoFimSelecao = new TextFieldData();
        label7 = new Label();
        label8 = new Label();

        // With a null layout, nothing positions components automatically; each one is placed only
        // by its setBounds call, and the preferred sizes are computed by hand in the blocks below.
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        {
            // Filter panel for the worker range: inicial and final code fields, their name labels,
            // a list button, and the four worker-type checkboxes.
            panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            // Ten characters, the same length the grid's "Trabalhador" navigation column accepts.
            nvgAb83trabIni.setMaxLength(10);
            panel2.add(nvgAb83trabIni);
            nvgAb83trabIni.setBounds(40, 17, 100, 20);

            nvgAb83trabFim.setMaxLength(10);
            panel2.add(nvgAb83trabFim);
            nvgAb83trabFim.setBounds(40, 40, 100, 20);

            label1.setText("Inicial");
            panel2.add(label1);
            label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 46), label2.getPreferredSize()));

            lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeIni);
            lblAb83nomeIni.setBounds(142, 17, 281, 20);

            lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFim);
            lblAb83nomeFim.setBounds(142, 40, 281, 20);
            panel2.add(btlAb83);
            btlAb83.setBounds(429, 24, 40, 33);

            chkTrabTrabalhador.setText("Trabalhador");
            chkTrabTrabalhador.setSelectDefault(true);
            // All four type checkboxes share this handler. The worker lookup's where clause
            // depends on which types are checked, so any change must reload the inicial/final
            // worker pair.
            chkTrabTrabalhador.addItemListener(e -> chkTrabTrabalhadorItemStateChanged(e));
            panel2.add(chkTrabTrabalhador);
            chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 64), chkTrabTrabalhador.getPreferredSize()));

            chkTrabAutonomo.setText("Aut\u00f4nomo");
            chkTrabAutonomo.addItemListener(e -> chkTrabTrabalhadorItemStateChanged(e));
            panel2.add(chkTrabAutonomo);
            chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 64), chkTrabAutonomo.getPreferredSize()));

            chkTrabLabore.setText("Pr\u00f3-labore");
            chkTrabLabore.addItemListener(e -> chkTrabTrabalhadorItemStateChanged(e));
            panel2.add(chkTrabLabore);
            chkTrabLabore.setBounds(new Rectangle(new Point(230, 64), chkTrabLabore.getPreferredSize()));

            chkTrabTerceiros.setText("Terceiros");
            chkTrabTerceiros.addItemListener(e -> chkTrabTrabalhadorItemStateChanged(e));
            panel2.add(chkTrabTerceiros);
            chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 64), chkTrabTerceiros.getPreferredSize()));

            {
                // Computes the panel's preferred size as the furthest right and bottom edge of any
                // child, plus the right and bottom insets. For example, btlAb83 at x 429 with
                // width 40 reaches 469, so the width becomes 469 plus the right border inset. Left
                // and top insets are not added because child coordinates already start inside
                // them.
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
        }
        // The explicit bounds set after adding decide the panel's real size on the null-layout
        // content pane; the computed preferred size only feeds the content pane's own size
        // calculation below.
        contentPane.add(panel2);
        panel2.setBounds(1, 0, 479, 89);

        {
            panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            // Seven characters matches the grid column and the check in btnGravarActionPerformed,
            // which rejects any cost centre code shorter than 7 as a group.
            nvgAb20ccIni.setMaxLength(7);
            panel3.add(nvgAb20ccIni);
            nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

            nvgAb20ccFim.setMaxLength(7);
            panel3.add(nvgAb20ccFim);
            nvgAb20ccFim.setBounds(40, 41, nvgAb20ccFim.getPreferredSize().width, 20);

            label3.setText("Inicial");
            panel3.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

            label4.setText("Final");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 47), label4.getPreferredSize()));

            lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeIni);
            lblAb20nomeIni.setBounds(122, 18, 301, 20);

            lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeFim);
            lblAb20nomeFim.setBounds(122, 41, 301, 20);
            panel3.add(btlAb20);
            btlAb20.setBounds(429, 24, 40, 33);

            {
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
        contentPane.add(panel3);
        panel3.setBounds(1, 88, 479, 70);

        {
            panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            // Five characters, matching the grid's "Cargo" navigation column.
            nvgAb98cargoIni.setMaxLength(5);
            panel4.add(nvgAb98cargoIni);
            nvgAb98cargoIni.setBounds(40, 18, 67, 20);

            nvgAb98cargoFim.setMaxLength(5);
            panel4.add(nvgAb98cargoFim);
            nvgAb98cargoFim.setBounds(40, 41, 67, 20);

            label5.setText("Inicial");
            panel4.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

            label6.setText("Final");
            panel4.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 47), label6.getPreferredSize()));

            lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeIni);
            lblAb98nomeIni.setBounds(109, 18, 314, 20);

            lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeFim);
            lblAb98nomeFim.setBounds(109, 41, 314, 20);
            panel4.add(btlAb98);
            btlAb98.setBounds(429, 24, 40, 33);

            {
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel4.getComponentCount(); i++) {
                    Rectangle bounds = panel4.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel4.setMinimumSize(preferredSize);
                panel4.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel4);
        panel4.setBounds(1, 157, 479, 70);

        {
            panel10.setBorder(new TitledBorder(null, "Sindicato", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel10.setLayout(null);

            // Sindicato codes take three characters. The sindicato range only filters the queries
            // and has no grid column.
            nvgAb96sindIni.setMaxLength(3);
            panel10.add(nvgAb96sindIni);
            nvgAb96sindIni.setBounds(40, 18, 52, 20);

            nvgAb96sindFim.setMaxLength(3);
            panel10.add(nvgAb96sindFim);
            nvgAb96sindFim.setBounds(40, 41, 52, 20);

            label11.setText("Inicial");
            panel10.add(label11);
            label11.setBounds(new Rectangle(new Point(8, 24), label11.getPreferredSize()));

            label12.setText("Final");
            panel10.add(label12);
            label12.setBounds(new Rectangle(new Point(8, 47), label12.getPreferredSize()));

            lblAb96nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel10.add(lblAb96nomeIni);
            lblAb96nomeIni.setBounds(94, 18, 329, 20);

            lblAb96nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel10.add(lblAb96nomeFim);
            lblAb96nomeFim.setBounds(94, 41, 329, 20);
            panel10.add(btlAb96);
            btlAb96.setBounds(429, 24, 40, 33);

            {
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel10.getComponentCount(); i++) {
                    Rectangle bounds = panel10.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel10.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel10.setMinimumSize(preferredSize);
                panel10.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel10);
        panel10.setBounds(1, 226, 479, 70);

        {
            // Values typed here are never saved directly. Each arrow button copies one of them
            // into every grid row, and only the grid contents reach Gravar.
            pnlNovaMov.setBorder(new TitledBorder(null, "Nova Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            pnlNovaMov.setLayout(null);

            label17.setText("Cargo");
            pnlNovaMov.add(label17);
            label17.setBounds(9, 100, 33, 14);

            nvgAb98cargoNovo.setMaxLength(5);
            pnlNovaMov.add(nvgAb98cargoNovo);
            nvgAb98cargoNovo.setBounds(63, 94, 66, 20);

            lblAb98nomeNovo.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlNovaMov.add(lblAb98nomeNovo);
            lblAb98nomeNovo.setBounds(131, 94, 340, 20);

            {
                scrollPane8.setViewportView(txtFa10Obs);
            }
            pnlNovaMov.add(scrollPane8);
            scrollPane8.setBounds(9, 164, 511, 98);

            label18.setText("Observa\u00e7\u00f5es");
            pnlNovaMov.add(label18);
            label18.setBounds(new Rectangle(new Point(9, 150), label18.getPreferredSize()));

            label16.setText("C. Custo");
            pnlNovaMov.add(label16);
            label16.setBounds(9, 75, 48, 14);

            nvgAb20ccNovo.setMaxLength(7);
            // Leaving the new cost centre field refills the CNPJ/CEI field from that cost centre
            // or from the active company; see nvgAb20ccNovoFocusLost.
            nvgAb20ccNovo.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    nvgAb20ccNovoFocusLost(e);
                }
            });
            pnlNovaMov.add(nvgAb20ccNovo);
            nvgAb20ccNovo.setBounds(63, 69, 80, 20);

            lblAb20nomeNovo.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlNovaMov.add(lblAb20nomeNovo);
            lblAb20nomeNovo.setBounds(145, 69, 326, 20);

            label13.setText("Per\u00edodo");
            pnlNovaMov.add(label13);
            label13.setBounds(9, 25, 36, 14);
            pnlNovaMov.add(txtFa10PeriodoIni);
            txtFa10PeriodoIni.setBounds(63, 19, 99, 20);

            label9.setText("a");
            pnlNovaMov.add(label9);
            label9.setBounds(169, 25, 9, 14);
            pnlNovaMov.add(txtFa10PeriodoFim);
            txtFa10PeriodoFim.setBounds(181, 19, 99, 20);

            label14.setText("CNPJ/CEI ");
            pnlNovaMov.add(label14);
            label14.setBounds(9, 50, 49, label14.getPreferredSize().height);

            // Eighteen characters, the same width as the grid's "CNPJ/CEI" string column that the
            // CNPJ arrow button writes into.
            txtFa10NI.setMaxLength(18);
            pnlNovaMov.add(txtFa10NI);
            txtFa10NI.setBounds(63, 44, 217, 20);

            label15.setText("Ocorr\u00eancia");
            pnlNovaMov.add(label15);
            label15.setBounds(9, 125, 53, 14);

            // Two characters, matching the grid's "Oco." navigation column.
            nvgAb19ocoNovo.setMaxLength(2);
            pnlNovaMov.add(nvgAb19ocoNovo);
            nvgAb19ocoNovo.setBounds(63, 119, 45, 20);

            lblAb19nomeNovo.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlNovaMov.add(lblAb19nomeNovo);
            lblAb19nomeNovo.setBounds(110, 119, 361, 20);

            // Each arrow button in this panel loads the same icon from the classpath and
            // overwrites one column in every grid row with this panel's value.
            btnPeriodo.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnPeriodo.addActionListener(e -> {
			btnPeriodoActionPerformed(e);
		});
            pnlNovaMov.add(btnPeriodo);
            btnPeriodo.setBounds(287, 19, 41, 20);

            btnCNPJ.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnCNPJ.addActionListener(e -> {
			btnCNPJActionPerformed(e);
		});
            pnlNovaMov.add(btnCNPJ);
            btnCNPJ.setBounds(287, 44, 41, 20);

            btnCC.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnCC.addActionListener(e -> {
			btnCCActionPerformed(e);
		});
            pnlNovaMov.add(btnCC);
            btnCC.setBounds(479, 69, 41, 20);

            btnCargo.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnCargo.addActionListener(e -> {
			btnCargoActionPerformed(e);
		});
            pnlNovaMov.add(btnCargo);
            btnCargo.setBounds(479, 94, 41, 20);

            btnOcorrencia.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnOcorrencia.addActionListener(e -> {
			btnOcorrenciaActionPerformed(e);
		});
            pnlNovaMov.add(btnOcorrencia);
            btnOcorrencia.setBounds(479, 119, 41, 20);

            btnObs.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnObs.addActionListener(e -> {
			btnObsActionPerformed(e);
		});
            pnlNovaMov.add(btnObs);
            btnObs.setBounds(479, 267, 41, 20);

            {
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlNovaMov.getComponentCount(); i++) {
                    Rectangle bounds = pnlNovaMov.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlNovaMov.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlNovaMov.setMinimumSize(preferredSize);
                pnlNovaMov.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlNovaMov);
        // Placed at x 484, to the right of the filter panels, which end at x 480.
        pnlNovaMov.setBounds(484, 0, 529, 296);

        {
            // Keeps column widths fixed instead of squeezing all 13 columns into the visible
            // width, so the scroll pane scrolls sideways.
            sprDados.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            scrollPane1.setViewportView(sprDados);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(3, 345, 1008, 257);

        {
            // Situation filter. Both display handlers map the choice to a code: Trabalhando 0,
            // Demitido 3, Ambos 9.
            panel6.setBorder(new TitledBorder(null, "Situa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            rdoTrabalhando.setText("Trabalhando");
            rdoTrabalhando.setSelectDefault(true);
            // Pre-selected so that a query run without touching the group filters on code 0.
            rdoTrabalhando.setSelected(true);
            panel6.add(rdoTrabalhando);
            rdoTrabalhando.setBounds(9, 18, 85, rdoTrabalhando.getPreferredSize().height);

            rdoDemitido.setText("Demitido");
            panel6.add(rdoDemitido);
            rdoDemitido.setBounds(149, 18, 66, rdoDemitido.getPreferredSize().height);

            rdoAmbos.setText("Ambos");
            panel6.add(rdoAmbos);
            rdoAmbos.setBounds(270, 18, 57, rdoAmbos.getPreferredSize().height);

            {
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel6.getComponentCount(); i++) {
                    Rectangle bounds = panel6.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel6.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel6.setMinimumSize(preferredSize);
                panel6.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel6);
        panel6.setBounds(1, 295, 342, 44);

        // The four main actions follow. Exibir Trabalhadores and Exibir Movimentações replace the
        // grid contents, while Excluir and Gravar act on whatever rows the grid holds.
        btnExibirTrab.setText("Exibir Trabalhadores");
        btnExibirTrab.setMnemonic('E');
        btnExibirTrab.addActionListener(e -> {
		btnExibirTrabActionPerformed(e);
	});
        contentPane.add(btnExibirTrab);
        btnExibirTrab.setBounds(349, 305, 129, 28);

        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        btnGravar.addActionListener(e -> {
		btnGravarActionPerformed(e);
	});
        contentPane.add(btnGravar);
        btnGravar.setBounds(895, 609, 116, 28);

        btnExibirMov.setText("Exibir Movimenta\u00e7\u00f5es");
        btnExibirMov.setMnemonic('M');
        btnExibirMov.addActionListener(e -> {
		btnExibirMovActionPerformed(e);
	});
        contentPane.add(btnExibirMov);
        btnExibirMov.setBounds(867, 305, 144, 28);

        btnExcluir.setText("Excluir");
        btnExcluir.setMnemonic('X');
        btnExcluir.addActionListener(e -> {
		btnExcluirActionPerformed(e);
	});
        contentPane.add(btnExcluir);
        btnExcluir.setBounds(771, 609, 116, 28);

        {
            panel7.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Movimenta\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);
            panel7.add(txtFa10PeriodoIniSelecao);
            txtFa10PeriodoIniSelecao.setBounds(63, 16, 99, 20);
            panel7.add(txtFa10PeriodoFimSelecao);
            txtFa10PeriodoFimSelecao.setBounds(237, 16, 99, 20);

            label7.setText("Data inicial");
            panel7.add(label7);
            label7.setBounds(new Rectangle(new Point(9, 22), label7.getPreferredSize()));

            label8.setText("Data final");
            panel7.add(label8);
            label8.setBounds(new Rectangle(new Point(186, 22), label8.getPreferredSize()));

            {
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel7.getComponentCount(); i++) {
                    Rectangle bounds = panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel7.setMinimumSize(preferredSize);
                panel7.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel7);
        panel7.setBounds(484, 295, 345, 44);

        {
        	// Sizes the content pane with the same edge-maximum rule as the panels. Here
        	// pnlNovaMov reaches 484 + 529 = 1013 across, and btnGravar and btnExcluir reach 609 +
        	// 28 = 637 down. The preferred size is therefore 1013 by 637 plus the right and bottom
        	// insets.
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
        // pack must run after the preferred size is set, and centring must follow pack so that it
        // uses the final window size.
        pack();
        setLocationRelativeTo(getOwner());

        // Only one of the three situation buttons can be selected at a time once they share this
        // group.
        ButtonGroup btnGrpSituacao = new ButtonGroup();
        btnGrpSituacao.add(rdoTrabalhando);
        btnGrpSituacao.add(rdoDemitido);
        btnGrpSituacao.add(rdoAmbos);
        
        // DAOs come from the shared RootDAO factory. ab83dao and fa10dao feed the two display
        // queries, and fb05dao feeds the CNPJ/CEI lookup.
        ab83dao = RootDAO.factory.getAb83DAO();
        fa10dao = RootDAO.factory.getFa10DAO();
        fb05dao = RootDAO.factory.getFb05DAO();
        
        // The worker lookup restricts results to ab83tipo values from the checked types, plus
        // RootDAO's standard filter for Ab83. obterTiposTrabalhador is called on each query, so
        // the filter always reflects the checkboxes at that moment.
        controleAb83trabIni = new ControleDeNavegacao(Ab83.class)
        {
        	@Override
        	public ParametrosWhere getWhereNavegacao(Integer idEmpresa)
        	{
        		Set<Integer> tiposAb83 = obterTiposTrabalhador();
        		return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()) ,
        										   "tiposAb83", tiposAb83);
        	}
        };
        // Binds the code field to ab83codigo and the read-only name label to ab83nome, so choosing
        // a code fills the label.
        controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
        controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
        
        // Uses the same type-restricted where clause as the inicial control, so both ends of the
        // range accept the same workers.
        controleAb83trabFim = new ControleDeNavegacao(Ab83.class)
        {
        	@Override
        	public ParametrosWhere getWhereNavegacao(Integer idEmpresa)
        	{
        		Set<Integer> tiposAb83 = obterTiposTrabalhador();
        		return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()) ,
        										   "tiposAb83", tiposAb83);
        	}
        };
        controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
        controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
        
        // Each column spec is a "field;header" pair. The ButtonList receives the inicial/final
        // pair, and its getWhereInicialFinal later supplies the range condition to both display
        // queries.
        btlAb83.configurarButtonList(this, "Trabalhadores", 
        							 new String[]{"ab83codigo;C\u00F3digo", "ab83nome;Nome"},
        							 controleAb83trabIni, controleAb83trabFim);
        
        // Cost centre, cargo and sindicato controls use the default where clause of
        // ControleDeNavegacao, without the type restriction the worker controls add.
        controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
        controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
        
        controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
        controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
        
        btlAb20.configurarButtonList(this, "Centro de Custo", 
        							 new String[]{"ab20codigo;C\u00F3digo", "ab20nome;Nome"},
        							 controleAb20ccIni, controleAb20ccFim);
        
        controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
        controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");
        
        controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
        controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
        
        btlAb98.configurarButtonList(this, "Cargos", 
        							 new String[]{"ab98codigo;C\u00F3digo", "ab98nome;Nome"},
        							 controleAb98cargoIni, controleAb98cargoFim);
        
        controleAb96sindIni = new ControleDeNavegacao(Ab96.class);
        controleAb96sindIni.adicionaComponente(nvgAb96sindIni, "ab96codigo");
        controleAb96sindIni.adicionaComponente(lblAb96nomeIni, "ab96nome");
        
        controleAb96sindFim = new ControleDeNavegacao(Ab96.class);
        controleAb96sindFim.adicionaComponente(nvgAb96sindFim, "ab96codigo");
        controleAb96sindFim.adicionaComponente(lblAb96nomeFim, "ab96nome");
        
        btlAb96.configurarButtonList(this, "Sindicatos", 
        							 new String[]{"ab96codigo;C\u00F3digo", "ab96nome;Nome"},
        							 controleAb96sindIni, controleAb96sindFim);
        
        // The "Novo" controls belong to the Nova Movimentação panel. Their selected objects are
        // read only by the arrow buttons and by the CNPJ/CEI lookup.
        controleAb20ccNovo = new ControleDeNavegacao(Ab20.class);
        controleAb20ccNovo.adicionaComponente(nvgAb20ccNovo, "ab20codigo");
        controleAb20ccNovo.adicionaComponente(lblAb20nomeNovo, "ab20nome");
        
        controleAb98cargoNovo = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoNovo.adicionaComponente(nvgAb98cargoNovo, "ab98codigo");
        controleAb98cargoNovo.adicionaComponente(lblAb98nomeNovo, "ab98nome");
        
        controleAb19ocoNovo = new ControleDeNavegacao(Ab19.class)
        {
        	@Override
        	public ParametrosWhere getWhereNavegacao(Integer idEmpresa)
        	{
        		return ParametrosWhere.createWhere("ab19grupo = :grupo " +
        								RootDAO.getWhereEmpresa("AND", Ab19.class, getIdClientServer()),
        								"grupo", Integer.valueOf(56));
        	}
        };
        controleAb19ocoNovo.adicionaComponente(nvgAb19ocoNovo, "ab19codigo");
        controleAb19ocoNovo.adicionaComponente(lblAb19nomeNovo, "ab19descr");
        
        // Navigation columns hold editable codes. Their neighbouring description columns are
        // read-only and are filled by the matching grid control.
        sprDados.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Trabalhador").setLarguraTexto(9));
        sprDados.adicionaColuna(new ColunaString(70).setNome("Nome do Trabalhador").setLarguraTexto(40).setEditavel(false));
        sprDados.adicionaColuna(new ColunaData().setNome("Data Inicial").setLarguraTexto(10));
        sprDados.adicionaColuna(new ColunaData().setNome("Data Final").setLarguraTexto(10));
        sprDados.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C. Custo").setLarguraTexto(7));
        sprDados.adicionaColuna(new ColunaString(30).setNome("Descri\u00E7\u00E3o do C. Custo").setLarguraTexto(30).setEditavel(false));
        sprDados.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Cargo").setLarguraTexto(5));
        sprDados.adicionaColuna(new ColunaString(50).setNome("Descri\u00E7\u00E3o do Cargo").setLarguraTexto(40).setEditavel(false));
		sprDados.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("Oco.").setLarguraTexto(3));
        sprDados.adicionaColuna(new ColunaString(50).setNome("Descri\u00E7\u00E3o da Oco.").setLarguraTexto(50).setEditavel(false));
        // Free-text columns "CNPJ/CEI" and "Observações" are copied as plain strings into fa10ni
        // and fa10obs when saving.
        sprDados.adicionaColuna(new ColunaString(18).setNome("CNPJ/CEI").setLarguraTexto(18));
        sprDados.adicionaColuna(new ColunaString().setNome("Observa\u00E7\u00F5es").setLarguraTexto(100));
        // Holds the Fa10 object for rows loaded by Exibir Movimentações, and stays null for rows
        // from Exibir Trabalhadores. Gravar updates the object when one is present and creates a
        // new Fa10 otherwise, while Excluir deletes only rows that hold one.
        sprDados.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Called after all columns are added, so the spread is configured with the complete column
        // set.
        sprDados.configuraSpread();
        
        // Grid controls bind a code column and its description column. setObjetoIdSpread(id, row)
        // fills both from the record id, and getObjetoInSpread(row) returns the record chosen in
        // that row, or null when the cell is empty.
        controleAb83trabSpr = new ControleDeNavegacao(Ab83.class);
        controleAb83trabSpr.adicionaComponente(sprDados, "ab83codigo", "Trabalhador", true);
        controleAb83trabSpr.adicionaComponente(sprDados, "ab83nome", "Nome do Trabalhador");
       
        controleAb20ccSpr = new ControleDeNavegacao(Ab20.class);
        controleAb20ccSpr.adicionaComponente(sprDados, "ab20codigo", "C. Custo", true);
        controleAb20ccSpr.adicionaComponente(sprDados, "ab20nome", "Descri\u00E7\u00E3o do C. Custo");
        
        controleAb98cargoSpr = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoSpr.adicionaComponente(sprDados, "ab98codigo", "Cargo", true);
        controleAb98cargoSpr.adicionaComponente(sprDados, "ab98nome", "Descri\u00E7\u00E3o do Cargo");
        
        // Same group-56 restriction as controleAb19ocoNovo, applied to the grid's "Oco." column.
        controleAb19ocoSpr = new ControleDeNavegacao(Ab19.class)
        {
        	@Override
        	public ParametrosWhere getWhereNavegacao(Integer idEmpresa)
        	{
        		return ParametrosWhere.createWhere("ab19grupo = :grupo " +
						RootDAO.getWhereEmpresa("AND", Ab19.class, getIdClientServer()),
						"grupo", Integer.valueOf(56));
        	}
        };
        controleAb19ocoSpr.adicionaComponente(sprDados, "ab19codigo", "Oco.", true);
        controleAb19ocoSpr.adicionaComponente(sprDados, "ab19descr", "Descri\u00E7\u00E3o da Oco.");
        
        txtFa10PeriodoIni.setExibeDefault(true);
        
        // Focus starts on the inicial worker code. The focus order runs through the filters, then
        // the new-movement panel, then the selection dates and the action buttons.
        super.setComponenteFocoInicial(nvgAb83trabIni);
        super.setFocusOrder(
        		nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros,
        		nvgAb20ccIni, nvgAb20ccFim,
        		nvgAb98cargoIni, nvgAb98cargoFim,
        		nvgAb96sindIni, nvgAb96sindFim,
        		rdoTrabalhando, rdoDemitido, rdoAmbos,
        		btnExibirTrab,
        		txtFa10PeriodoIni, txtFa10PeriodoFim, btnPeriodo, txtFa10NI, btnCNPJ, 
        			nvgAb20ccNovo, btnCC, nvgAb98cargoNovo, btnCargo, nvgAb19ocoNovo, btnOcorrencia, btnObs,
        		txtFa10PeriodoIniSelecao, txtFa10PeriodoFimSelecao, btnExibirMov, btnExcluir, btnGravar
        );
    }
    /**
     * Swing components built in initComponents. Fields suffixed Ini/Fim form range pairs, and
     * those suffixed Novo belong to the Nova Movimentação panel.
     */
    private Panel panel2;
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    private ButtonList btlAb83;
    private CheckBox chkTrabTrabalhador;
    private CheckBox chkTrabAutonomo;
    private CheckBox chkTrabLabore;
    private CheckBox chkTrabTerceiros;
    private Panel panel3;
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;
    private Panel panel4;
    private TextFieldNavegacao nvgAb98cargoIni;
    private TextFieldNavegacao nvgAb98cargoFim;
    private Label label5;
    private Label label6;
    private Label lblAb98nomeIni;
    private Label lblAb98nomeFim;
    private ButtonList btlAb98;
    private Panel panel10;
    private TextFieldNavegacao nvgAb96sindIni;
    private TextFieldNavegacao nvgAb96sindFim;
    private Label label11;
    private Label label12;
    private Label lblAb96nomeIni;
    private Label lblAb96nomeFim;
    private ButtonList btlAb96;
    private Panel pnlNovaMov;
    private Label label17;
    private TextFieldNavegacao nvgAb98cargoNovo;
    private Label lblAb98nomeNovo;
    private ScrollPane scrollPane8;
    private TextArea txtFa10Obs;
    private Label label18;
    private Label label16;
    private TextFieldNavegacao nvgAb20ccNovo;
    private Label lblAb20nomeNovo;
    private Label label13;
    private TextFieldData txtFa10PeriodoIni;
    private Label label9;
    private TextFieldData txtFa10PeriodoFim;
    private Label label14;
    private TextFieldString txtFa10NI;
    private Label label15;
    private TextFieldNavegacao nvgAb19ocoNovo;
    private Label lblAb19nomeNovo;
    private Button btnPeriodo;
    private Button btnCNPJ;
    private Button btnCC;
    private Button btnCargo;
    private Button btnOcorrencia;
    private Button btnObs;
    private ScrollPane scrollPane1;
    private Spread sprDados;
    private Panel panel6;
    private RadioButton rdoTrabalhando;
    private RadioButton rdoDemitido;
    private RadioButton rdoAmbos;
    private Button btnExibirTrab;
    private Button btnGravar;
    private Button btnExibirMov;
    private Button btnExcluir;
    private Panel panel7;
    private TextFieldData txtFa10PeriodoIniSelecao;
    private TextFieldData txtFa10PeriodoFimSelecao;
    private Label label7;
    private Label label8;
	/**
	 * Navigation controls. The Ini/Fim pairs back the filters, the Novo controls back the
	 * new-movement panel, and the Spr controls back grid columns by row index.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	private ControleDeNavegacao controleAb96sindIni;
	private ControleDeNavegacao controleAb96sindFim;
	private ControleDeNavegacao controleAb20ccNovo;
	private ControleDeNavegacao controleAb98cargoNovo;
	private ControleDeNavegacao controleAb19ocoNovo;
	private ControleDeNavegacao controleAb83trabSpr;
	private ControleDeNavegacao controleAb20ccSpr;
	private ControleDeNavegacao controleAb98cargoSpr;
	private ControleDeNavegacao controleAb19ocoSpr;
	/**
	 * Assigned once in initComponents from RootDAO.factory.
	 */
	private Ab83DAO ab83dao;
	private Fa10DAO fa10dao;
	private Fb05DAO fb05dao;
	
	/**
	 * Initialises each inicial/final filter pair through ControleDeNavegacao.inicialFinal. If any
	 * of the four fails, the error is reported and the dialog is disposed instead of staying open
	 * with its ranges unset.
	 */
	@Override
	protected void windowLoad()
	{
		try
		{
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			ControleDeNavegacao.inicialFinal(controleAb96sindIni, controleAb96sindFim);
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	/**
	 * Clears the grid and lists matching workers, one row each, with only worker, cost centre and
	 * cargo filled in. Dates, ocorrência, CNPJ/CEI and observations stay empty so the user can
	 * type them or copy them with the arrow buttons. Excluir is disabled because these rows hold
	 * no Fa10 instance.
	 */
	private void btnExibirTrabActionPerformed(ActionEvent e)
	{
		try
		{
			sprDados.apagarSpread();
			btnExcluir.setHabilitado(false);
			// Turns the radio choice into the situation code sent to the DAO. Demitido selected
			// gives 3, and Ambos falls through to 9.
			int situacao = rdoTrabalhando.isSelected() ? 0 : rdoDemitido.isSelected() ? 3 : 9;
			// The query runs in this action handler, before the progress thread starts. Only the
			// filling of grid rows happens inside MultitecSwingThread.
			final ListResultSet rsAb83s = ab83dao.findDadosAb83sByManutencaoMovimentacaoFuncional(
					btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(), btlAb96.getWhereInicialFinal(), 
					obterTiposTrabalhador(), situacao);
			// A null or empty result shows a warning and leaves the grid empty, because it was
			// already cleared above.
			if (rsAb83s == null || rsAb83s.size() == 0)
			{
				Mensagem.exibirMensagem("Nenhum trabalhador foi encontrado a partir do filtro selecionado.", TipoMensagem.WARNING);
				return;
			}
			
			new MultitecSwingThread("Aguarde...", true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					// Row i of the grid matches record i of the result only because the grid was
					// cleared first and addRow appends. Cancelling throws ThreadCanceladaException
					// at the next row, and nothing here removes rows already added.
					for (int i = 0; i < rsAb83s.size(); i++)
					{
						if (super.isCancelado())
							throw new ThreadCanceladaException();
						
						sprDados.addRow();
						controleAb83trabSpr.setObjetoIdSpread(rsAb83s.getLong(i, "ab83id"), i);
						// ab83cc and ab83cargo are the worker's current cost centre and cargo ids.
						// They seed the row so that it starts from the worker's present values.
						controleAb20ccSpr.setObjetoIdSpread(rsAb83s.getLong(i, "ab83cc"), i);
						controleAb98cargoSpr.setObjetoIdSpread(rsAb83s.getLong(i, "ab83cargo"), i);
					}
					return true;
				}
			}.iniciaExecucao();
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao exibir trabalhadores.");
		}
	}
	
	/**
	 * Clears the grid and lists existing Fa10 records matching the same filters, optionally
	 * limited by the selection dates. Excluir is enabled here, before the date checks run.
	 */
	private void btnExibirMovActionPerformed(ActionEvent e)
	{
		try
		{
			sprDados.apagarSpread();
			btnExcluir.setHabilitado(true);
			
			// The selection dates must be both filled or both empty. One without the other shows a
			// warning and moves focus to the missing field; both empty passes through to the query
			// as null dates.
			if (this.txtFa10PeriodoIniSelecao.getValorDate() != null && txtFa10PeriodoFimSelecao.getValorDate() == null)
			{
				Mensagem.exibirMensagem("Necess\u00E1rio informar a data final.", TipoMensagem.WARNING);
				txtFa10PeriodoFimSelecao.requestFocus();
				return;
			}
			
			if (this.txtFa10PeriodoFimSelecao.getValorDate() != null && txtFa10PeriodoIniSelecao.getValorDate() == null)
			{
				Mensagem.exibirMensagem("Necess\u00E1rio informar a data inicial.", TipoMensagem.WARNING);
				txtFa10PeriodoIniSelecao.requestFocus();
				return;
			}
			
			int situacao = rdoTrabalhando.isSelected() ? 0 : rdoDemitido.isSelected() ? 3 : 9;
			final List<Fa10> fa10s = fa10dao.findFa10sByManutencaoMovimentacaoFuncional(
					btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(), btlAb96.getWhereInicialFinal(), 
					obterTiposTrabalhador(), situacao, txtFa10PeriodoIniSelecao.getValorDate(), txtFa10PeriodoFimSelecao.getValorDate());
			if (fa10s == null || fa10s.size() == 0)
			{
				Mensagem.exibirMensagem("Nenhuma movimenta\u00E7\u00E3o foi encontrada a partir do filtro selecionado.", TipoMensagem.WARNING);
				return;
			}
			
			new MultitecSwingThread("Aguarde...", true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					// A separate counter is needed because the enhanced for loop gives no index.
					// It stays equal to the grid row because each pass adds exactly one row.
					int row = 0;
					for (Fa10 fa10 : fa10s)
					{
						if (super.isCancelado())
							throw new ThreadCanceladaException();
						
						sprDados.addRow();
						// Worker, cost centre and cargo are read without null checks. Ocorrência
						// is the only relation mapped to a null id when absent, which leaves the
						// Oco. cells empty.
						controleAb83trabSpr.setObjetoIdSpread(fa10.getAb83().getAb83id(), row);
						sprDados.setValueAt(fa10.getFa10dti(), row, "Data Inicial");
						sprDados.setValueAt(fa10.getFa10dtf(), row, "Data Final");
						controleAb20ccSpr.setObjetoIdSpread(fa10.getAb20().getAb20id(), row);
						controleAb98cargoSpr.setObjetoIdSpread(fa10.getAb98().getAb98id(), row);
						controleAb19ocoSpr.setObjetoIdSpread(fa10.getAb19() == null ? null : fa10.getAb19().getAb19id(), row);
						sprDados.setValueAt(fa10.getFa10ni(), row, "CNPJ/CEI");
						sprDados.setValueAt(fa10.getFa10obs(), row, "Observa\u00E7\u00F5es");
						// Storing the loaded Fa10 makes a later Gravar update this record instead
						// of inserting a new one, and lets Excluir find it.
						sprDados.setValueAt(fa10, row, "Instancia");
						row++;
					}
					return true;
				}
			}.iniciaExecucao();
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao exibir movimenta\u00E7\u00F5es.");
		}
	}
	
	/**
	 * Asks for confirmation, then sends every loaded Fa10 instance in the grid to
	 * SRH1001P1BO.excluirMovimentacoes. Rows without an instance, such as those from Exibir
	 * Trabalhadores, are skipped, so an empty set can reach the business object.
	 */
	private void btnExcluirActionPerformed(ActionEvent e)
	{
		try
		{
			// Only an explicit NO_OPTION cancels. Any other return value from the dialog continues
			// to the delete.
			if (Mensagem.exibirMensagem("Confirma exclus\u00E3o das movimenta\u00E7\u00F5es?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			boolean sucesso = new MultitecSwingThread("Aguarde...", true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					// The HashSet collects instances from the Instancia column of each row.
					Set<Fa10> fa10s = new HashSet<>();
					for (int i = 0; i < sprDados.getRowCount(); i++)
					{
						Fa10 fa10 = (Fa10) sprDados.getValueAt(i, "Instancia");
						if (fa10 != null)
							fa10s.add(fa10);
					}
					
					SRH1001P1BO bo = ProcessoMultitec.factory.getSRH1001P1BO();
					// Passes this thread's control to the business object before the call.
					bo.setControleThread(getControleThread());
					bo.excluirMovimentacoes(fa10s);
					
					return true;
				}
			}.iniciaExecucao();
			
			// iniciaExecucao's boolean decides success. Only then is the grid cleared, so the
			// deleted rows disappear from view.
			if (sucesso)
			{
				Mensagem.exibirMensagem("Movimenta\u00E7\u00F5es exclu\u00EDdas com sucesso.");
				sprDados.apagarSpread();
			}
		}
		catch (ValidacaoException exc)
		{
			Mensagem.exibirMensagem(exc.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao excluir movimenta\u00E7\u00F5es.");
		}
	}
	
	/**
	 * Validates every row, confirms, then builds one Fa10 per row and passes the set to
	 * SRH1001P1BO.gravarMovimentacoes. With an empty grid the validation loop does nothing, and an
	 * empty set is sent after confirmation.
	 */
	private void btnGravarActionPerformed(ActionEvent e)
	{
		try
		{
			// Stops at the first failing row: it shows the message and opens the offending cell
			// for editing. Checks run in this order: worker, cost centre present, cost centre not
			// a group, start date, date order, cargo. Ocorrência, CNPJ/CEI and observations are
			// optional.
			for (int i = 0; i < sprDados.getRowCount(); i++)
			{
				Ab83 ab83 = (Ab83) controleAb83trabSpr.getObjetoInSpread(i);
				if (ab83 == null)
				{
					Mensagem.exibirMensagem("Necess\u00E1rio informar o trabalhador.", TipoMensagem.WARNING);
					sprDados.editarCelula(i, "Trabalhador");
					return;
				}
				
				Ab20 ab20 = (Ab20) controleAb20ccSpr.getObjetoInSpread(i);
				if (ab20 == null)
				{
					Mensagem.exibirMensagem("Necess\u00E1rio informar o centro de custo.", TipoMensagem.WARNING);
					sprDados.editarCelula(i, "C. Custo");
					return;
				}
				// A code shorter than 7 characters counts as a group. For example, "1010" has
				// length 4 and is rejected, while "1010001" has length 7 and passes.
				if (ab20.getAb20codigo().length() < 7)
				{
					Mensagem.exibirMensagem("O centro de custo n\u00E3o pode ser grupo.", TipoMensagem.WARNING);
					sprDados.editarCelula(i, "C. Custo");
					return;
				}

				if (sprDados.getValorDate(i, "Data Inicial") == null)
				{
					Mensagem.exibirMensagem("Necess\u00E1rio informar a data inicial.", TipoMensagem.WARNING);
					sprDados.editarCelula(i, "Data Inicial");
					return;
				}
				
				// This comparison relies on the start-date check above having already rejected a
				// null start date. An empty end date is allowed, and equal dates pass because only
				// compareTo greater than zero is rejected.
				if (sprDados.getValorDate(i, "Data Final") != null && 
					sprDados.getValorDate(i, "Data Inicial").compareTo(sprDados.getValorDate(i, "Data Final")) > 0)
				{
					Mensagem.exibirMensagem("A data inicial n\u00E3o pode ser maior do que a data final.", TipoMensagem.WARNING);
					sprDados.editarCelula(i, "Data Inicial");
					return;
				}
				
				Ab98 ab98 = (Ab98) controleAb98cargoSpr.getObjetoInSpread(i);
				if (ab98 == null)
				{
					Mensagem.exibirMensagem("Necess\u00E1rio informar o cargo.", TipoMensagem.WARNING);
					sprDados.editarCelula(i, "Cargo");
					return;
				}
			}
			
			if (Mensagem.exibirMensagem("Confirma grava\u00E7\u00E3o das movimenta\u00E7\u00F5es?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			boolean sucesso = new MultitecSwingThread("Aguarde...", true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					Set<Fa10> fa10s = new HashSet<>();
					// Runs inside the progress thread and re-reads every value from the grid,
					// since the validation loop kept nothing.
					for (int i = 0; i < sprDados.getRowCount(); i++)
					{
						// A loaded instance is changed in place. New rows get a fresh Fa10, which
						// is how inserts and updates share one set.
						Fa10 fa10 = (Fa10) sprDados.getValueAt(i, "Instancia");
						if (fa10 == null)
							fa10 = new Fa10();
						fa10.setAb83((Ab83) controleAb83trabSpr.getObjetoInSpread(i));
						fa10.setFa10dti(sprDados.getValorDate(i, "Data Inicial"));
						fa10.setFa10dtf(sprDados.getValorDate(i, "Data Final"));
						fa10.setAb20((Ab20) controleAb20ccSpr.getObjetoInSpread(i));
						fa10.setAb98((Ab98) controleAb98cargoSpr.getObjetoInSpread(i));
						// A null ocorrência is stored as a null Ab19, because getObjetoInSpread
						// returns null for an empty cell.
						fa10.setAb19((Ab19) controleAb19ocoSpr.getObjetoInSpread(i));
						fa10.setFa10ni(sprDados.getValorString(i, "CNPJ/CEI"));
						fa10.setFa10obs(sprDados.getValorString(i, "Observa\u00E7\u00F5es"));
						
						// Every row, edited or not, receives the company resolved from
						// fa10.getNomeEmpCentralizadora(), the last-change stamp and the logged
						// user's default level.
						fa10.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fa10.getNomeEmpCentralizadora()));
						fa10.setFa10du(MetodosDiversos.getDataUsrUltimaAlteracao());
						fa10.setFa10nv(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
						
						fa10s.add(fa10);
					}
					
					SRH1001P1BO bo = ProcessoMultitec.factory.getSRH1001P1BO();
					bo.setControleThread(getControleThread());
					bo.gravarMovimentacoes(fa10s);
					
					return true;
				}
			}.iniciaExecucao();
			
			// On success the grid is cleared, so the user must run a display action again to see
			// the saved records.
			if (sucesso)
			{
				Mensagem.exibirMensagem("Movimenta\u00E7\u00F5es gravadas com sucesso.");
				sprDados.apagarSpread();
			}
		}
		catch (ValidacaoException exc)
		{
			Mensagem.exibirMensagem(exc.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao gravar movimenta\u00E7\u00F5es.");
		}
	}
	
	/**
	 * Fills the CNPJ/CEI field whenever the new cost centre field loses focus, overwriting
	 * anything typed there. The active company supplies the default: when aa65sfpti1 is 2 it uses
	 * aa65cei, otherwise aa65ni. If a cost centre is chosen and an Fb05 exists for it, the Aa80
	 * reached through that Fb05 wins, using the same rule with fb05sfpti1. For example, a company
	 * with code 1 gives its NI, but a cost centre whose Fb05 has code 2 replaces it with the Aa80
	 * CEI.
	 */
	private void nvgAb20ccNovoFocusLost(FocusEvent e)
	{
		try
		{
			Aa65 aa65 = getVariaveisDoSistema().getEmpresaAtiva();
			String registro = aa65.getAa65sfpti1().intValue() == 2 ? aa65.getAa65cei() : aa65.getAa65ni();
			Ab20 ab20 = (Ab20) controleAb20ccNovo.getObjeto();
			if (ab20 != null)
			{
				Fb05 fb05 = fb05dao.findFb05ByIdCCusto(ab20.getAb20id());
				if (fb05 != null)
					registro = fb05.getFb05sfpti1().intValue() == 2 ? fb05.getAb80().getAa80().getAa80cei() : fb05.getAb80().getAa80().getAa80ni();
			}
			txtFa10NI.setValor(registro);
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao carregar CNPJ/CEI.");
		}
	}
	
	/**
	 * Copies both period dates into every row. An empty field copies null, which clears that date
	 * in all rows.
	 */
	private void btnPeriodoActionPerformed(ActionEvent e)
	{
		try
		{
			for (int i = 0; i < sprDados.getRowCount(); i++)
			{
				sprDados.setValueAt(txtFa10PeriodoIni.getValorDate(), i, "Data Inicial");
				sprDados.setValueAt(txtFa10PeriodoFim.getValorDate(), i, "Data Final");
			}
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao atribuir per\u00EDodo.");
		}
	}
	
	/**
	 * Copies the CNPJ/CEI text to every row, replacing per-row values.
	 */
	private void btnCNPJActionPerformed(ActionEvent e)
	{
		try
		{
			for (int i = 0; i < sprDados.getRowCount(); i++)
			{
				sprDados.setValueAt(txtFa10NI.getValorString(), i, "CNPJ/CEI");
			}
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao atribuir CNPJ.");
		}
	}
	
	/**
	 * Sets every row's cost centre to the one chosen in the panel. If none is chosen, a null id
	 * clears the column in all rows.
	 */
	private void btnCCActionPerformed(ActionEvent e)
	{
		try
		{
			for (int i = 0; i < sprDados.getRowCount(); i++)
			{
				controleAb20ccSpr.setObjetoIdSpread(controleAb20ccNovo.getObjeto() == null ? 
													null : controleAb20ccNovo.getObjeto().getValorId(), i);
			}
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao atribuir centro de custo.");
		}
	}
	
	/**
	 * Same pattern as btnCCActionPerformed for cargo. An empty panel field clears every row's
	 * cargo.
	 */
	private void btnCargoActionPerformed(ActionEvent e)
	{
		try
		{
			for (int i = 0; i < sprDados.getRowCount(); i++)
			{
				controleAb98cargoSpr.setObjetoIdSpread(controleAb98cargoNovo.getObjeto() == null ? 
														null : controleAb98cargoNovo.getObjeto().getValorId(), i);
			}
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao atribuir cargo.");
		}
	}
	
	/**
	 * Same pattern for ocorrência, using the group-56 grid control, so only codes valid in that
	 * group are set.
	 */
	private void btnOcorrenciaActionPerformed(ActionEvent e)
	{
		try
		{
			for (int i = 0; i < sprDados.getRowCount(); i++)
			{
				controleAb19ocoSpr.setObjetoIdSpread(controleAb19ocoNovo.getObjeto() == null ? 
													 null : controleAb19ocoNovo.getObjeto().getValorId(), i);
			}
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao atribuir ocorr\u00EAncia.");
		}
	}
	
	/**
	 * Copies the observation text into every row's "Observações" cell.
	 */
	private void btnObsActionPerformed(ActionEvent e)
	{
		try
		{
			for (int i = 0; i < sprDados.getRowCount(); i++)
			{
				sprDados.setValueAt(this.txtFa10Obs.getValorString(), i, "Observa\u00E7\u00F5es");
			}
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao atribuir observa\u00E7\u00F5es.");
		}
	}
	
	/**
	 * Re-runs inicialFinal on the worker pair, because their where clause depends on the checked
	 * types. It runs both when a box is checked and when it is unchecked.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e)
	{
		try
		{
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao carregar trabalhador.");
		}
	}
	
	/**
	 * Maps checkboxes to ab83tipo codes: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3.
	 * Checking only Autônomo and Terceiros gives {1, 3}. With nothing checked, all four codes are
	 * returned, so the IN clause and the DAO queries never receive an empty set.
	 */
	private Set<Integer> obterTiposTrabalhador()
	{
		Set<Integer> tiposAb83 = new HashSet<>();
		if (chkTrabTrabalhador.isSelected())
			tiposAb83.add(0);
		if (chkTrabAutonomo.isSelected())
			tiposAb83.add(1);
		if (chkTrabLabore.isSelected())
			tiposAb83.add(2);
		if (chkTrabTerceiros.isSelected())
			tiposAb83.add(3);
		
		if (tiposAb83.size() == 0)
		{
			tiposAb83.add(0);
			tiposAb83.add(1);
			tiposAb83.add(2);
			tiposAb83.add(3);
		}
		
		return tiposAb83;
	}
	
	/**
	 * Plain getters for the Swing components, with no logic. The navigation controls and DAOs have
	 * none. getScrollPane1 is declared as JScrollPane, which compiles only because ScrollPane is
	 * assignable to it.
	 */
	public Panel getPanel2() {
		return panel2;
	}
	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}
	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}
	public Label getLabel1() {
		return label1;
	}
	public Label getLabel2() {
		return label2;
	}
	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}
	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}
	public ButtonList getBtlAb83() {
		return btlAb83;
	}
	public CheckBox getChkTrabTrabalhador() {
		return chkTrabTrabalhador;
	}
	public CheckBox getChkTrabAutonomo() {
		return chkTrabAutonomo;
	}
	public CheckBox getChkTrabLabore() {
		return chkTrabLabore;
	}
	public CheckBox getChkTrabTerceiros() {
		return chkTrabTerceiros;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}
	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}
	public Label getLabel3() {
		return label3;
	}
	public Label getLabel4() {
		return label4;
	}
	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}
	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}
	public ButtonList getBtlAb20() {
		return btlAb20;
	}
	public Panel getPanel4() {
		return panel4;
	}
	public TextFieldNavegacao getNvgAb98cargoIni() {
		return nvgAb98cargoIni;
	}
	public TextFieldNavegacao getNvgAb98cargoFim() {
		return nvgAb98cargoFim;
	}
	public Label getLabel5() {
		return label5;
	}
	public Label getLabel6() {
		return label6;
	}
	public Label getLblAb98nomeIni() {
		return lblAb98nomeIni;
	}
	public Label getLblAb98nomeFim() {
		return lblAb98nomeFim;
	}
	public ButtonList getBtlAb98() {
		return btlAb98;
	}
	public Panel getPanel10() {
		return panel10;
	}
	public TextFieldNavegacao getNvgAb96sindIni() {
		return nvgAb96sindIni;
	}
	public TextFieldNavegacao getNvgAb96sindFim() {
		return nvgAb96sindFim;
	}
	public Label getLabel11() {
		return label11;
	}
	public Label getLabel12() {
		return label12;
	}
	public Label getLblAb96nomeIni() {
		return lblAb96nomeIni;
	}
	public Label getLblAb96nomeFim() {
		return lblAb96nomeFim;
	}
	public ButtonList getBtlAb96() {
		return btlAb96;
	}
	public Panel getPnlNovaMov() {
		return pnlNovaMov;
	}
	public Label getLabel17() {
		return label17;
	}
	public TextFieldNavegacao getNvgAb98cargoNovo() {
		return nvgAb98cargoNovo;
	}
	public Label getLblAb98nomeNovo() {
		return lblAb98nomeNovo;
	}
	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}
	public TextArea getTxtFa10Obs() {
		return txtFa10Obs;
	}
	public Label getLabel18() {
		return label18;
	}
	public Label getLabel16() {
		return label16;
	}
	public TextFieldNavegacao getNvgAb20ccNovo() {
		return nvgAb20ccNovo;
	}
	public Label getLblAb20nomeNovo() {
		return lblAb20nomeNovo;
	}
	public Label getLabel13() {
		return label13;
	}
	public TextFieldData getTxtFa10PeriodoIni() {
		return txtFa10PeriodoIni;
	}
	public Label getLabel9() {
		return label9;
	}
	public TextFieldData getTxtFa10PeriodoFim() {
		return txtFa10PeriodoFim;
	}
	public Label getLabel14() {
		return label14;
	}
	public TextFieldString getTxtFa10NI() {
		return txtFa10NI;
	}
	public Label getLabel15() {
		return label15;
	}
	public TextFieldNavegacao getNvgAb19ocoNovo() {
		return nvgAb19ocoNovo;
	}
	public Label getLblAb19nomeNovo() {
		return lblAb19nomeNovo;
	}
	public Button getBtnPeriodo() {
		return btnPeriodo;
	}
	public Button getBtnCNPJ() {
		return btnCNPJ;
	}
	public Button getBtnCC() {
		return btnCC;
	}
	public Button getBtnCargo() {
		return btnCargo;
	}
	public Button getBtnOcorrencia() {
		return btnOcorrencia;
	}
	public JScrollPane getScrollPane1() {
		return scrollPane1;
	}
	public Spread getSprDados() {
		return sprDados;
	}
	public Panel getPanel6() {
		return panel6;
	}
	public Button getBtnExibirTrab() {
		return btnExibirTrab;
	}
	public Button getBtnGravar() {
		return btnGravar;
	}
	public Button getBtnExibirMov() {
		return btnExibirMov;
	}
	public Button getBtnExcluir() {
		return btnExcluir;
	}
	public Panel getPanel7() {
		return panel7;
	}
	public TextFieldData getTxtFa10PeriodoIniSelecao() {
		return txtFa10PeriodoIniSelecao;
	}
	public TextFieldData getTxtFa10PeriodoFimSelecao() {
		return txtFa10PeriodoFimSelecao;
	}
	public Label getLabel7() {
		return label7;
	}
	public Label getLabel8() {
		return label8;
	}
	public Button getBtnObs() {
		return btnObs;
	}
	public RadioButton getRdoTrabalhando() {
		return rdoTrabalhando;
	}
	public RadioButton getRdoDemitido() {
		return rdoDemitido;
	}
	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}
}
