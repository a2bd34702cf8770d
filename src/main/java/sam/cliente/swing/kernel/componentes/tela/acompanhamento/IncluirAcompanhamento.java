/*
 * Builds a modal dialog that creates an Aa39 record for the table name passed in, watching either
 * the one row whose id was given or every row of that table. The constructor stores the table and
 * id, and lays out all controls with absolute positions in initComponents. It then turns off the
 * single-row and date-specific options when no id was given. Radio listeners keep the choices
 * consistent: the scope pair toggles the date-specific panel, and the four date-mode buttons
 * enable, blank or refill the start and end date fields. Pressing the create button runs
 * btnCriarActionPerformed, which validates the message and, in SQL mode, the query; rewrites the
 * query to add the table's ID column and a row filter; test-runs it through the Aa39 DAO; and then
 * fills an Aa39 from the controls, saves it and closes the dialog.
 */
package sam.cliente.swing.kernel.componentes.tela.acompanhamento;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa39;

/**
 * Modal dialog with a null layout throughout, so every child's position and size comes from
 * explicit setBounds calls and the panels' preferred sizes are computed by hand.
 */
public class IncluirAcompanhamento extends JDialog {
    private RadioButton rdoSelecionado;
    private RadioButton rdoTodos;
    private Label lblAa39msg;
    private Panel pnlSql;
    private RadioButton rdoAcompSQL;
    private Label lblAa39sql;
    private ScrollPane panel2;
    private TextArea txtAa39sql;
    private Panel panel3;
    private Panel panel4;
    private RadioButton rdoEntre;
    private RadioButton rdoAPartir;
    private RadioButton rdoAntesDe;
    private RadioButton rdoEm;
    private TextFieldData txtAa39DtI;
    private Label label1;
    private TextFieldData txtAa39DtF;
    private CheckBox chkAa39seg;
    private CheckBox chkAa39ter;
    private CheckBox chkAa39qua;
    private CheckBox chkAa39qui;
    private CheckBox chkAa39sab;
    private CheckBox chkAa39sex;
    private CheckBox chkAa39dom;
    private Panel panel5;
    private TextFieldHora txtAa39HF;
    private Label label3;
    private TextFieldHora txtAa39HI;
    private Label label4;
    private Panel pnlData;
    private RadioButton rdoAcompData;
    private Label label5;
    private TextFieldHora txtHoraAcomp;
    private Label lblAa39msg2;
    private Label lblAa39msg3;
    private TextFieldData txtDataAcomp;
    private Button btnCriar;
    private Label labelAa39user;
    private TextFieldNavegacao nvgAa39user;
    private Label lblAa39nome;
    private ScrollPane scrAa39msg;
    private TextArea txtAa39msg;
    /**
     * Table name supplied by the caller; it is placed into the default query, into the required
     * FROM check and into the added column name, which is the table name followed by ID.
     */
    private String tabela;
    /**
     * Id of the row being watched, or null when the dialog is opened without a selected row; it is
     * concatenated into the single-row filter and stored as text on the saved record.
     */
    private Long idSelecionado;
    /**
     * Binds the user code field and the name label to an Aa30 lookup; btnCriarActionPerformed
     * reads the resolved object from it.
     */
    private ControleDeNavegacao controleAa39user;

    /**
     * Requires a modal owner dialog; passing true makes this dialog block its owner until it is
     * disposed.
     */
    public IncluirAcompanhamento(Dialog jd, String tabela, Long id) {
        super(jd, true);
        this.setResizable(false);
        // Centres on the screen for now; initComponents later centres the packed dialog on its
        // owner, and that later call sets the final position.
        this.setLocationRelativeTo(null);
        this.tabela = tabela;
        idSelecionado = id;
        // Must run before the id check below, because every component field is still null until
        // initComponents creates it.
        initComponents();
        // Without an id only the whole-table mode makes sense. Selecting rdoTodos fires
        // opcaoDeSelecaoStateChanged, which also forces SQL mode and switches off pnlData, and
        // rdoSelecionado is then turned off so it cannot be chosen again.
        if(id == null){
            pnlData.setHabilitado(false);
            rdoTodos.setSelected(true);
            rdoSelecionado.setHabilitado(false);
        }
    }

    /**
     * Creates each control, places it with fixed pixel bounds inside nested null-layout panels,
     * sizes each panel from its children, and packs the dialog. It then groups the radio buttons,
     * wires the user lookup and writes the default field values; the defaults are written last,
     * after all controls exist.
     */
    private void initComponents() {
        rdoSelecionado = new RadioButton();
        rdoTodos = new RadioButton();
        lblAa39msg = new Label();
        pnlSql = new Panel();
        rdoAcompSQL = new RadioButton();
        lblAa39sql = new Label();
        panel2 = new ScrollPane();
        txtAa39sql = new TextArea();
        panel3 = new Panel();
        panel4 = new Panel();
        rdoEntre = new RadioButton();
        rdoAPartir = new RadioButton();
        rdoAntesDe = new RadioButton();
        rdoEm = new RadioButton();
        // Overrides limpaComponente so that clearing the start date refills it with the same
        // earliest-date default written at the end of initComponents, instead of leaving it empty.
        txtAa39DtI = new TextFieldData() {
			@Override
			public void limpaComponente() {
				txtAa39DtI.setText("01/01/1900");
			}
		};
        label1 = new Label();
        // Same idea for the end date: clearing refills it with the latest-date default used by the
        // Entre mode and at startup.
        txtAa39DtF = new TextFieldData() {
			@Override
			public void limpaComponente() {
				txtAa39DtF.setText("31/12/2100");
			}
		};
        chkAa39seg = new CheckBox();
        chkAa39ter = new CheckBox();
        chkAa39qua = new CheckBox();
        chkAa39qui = new CheckBox();
        chkAa39sab = new CheckBox();
        chkAa39sex = new CheckBox();
        chkAa39dom = new CheckBox();
        panel5 = new Panel();
        // Clearing the end time puts back the last minute of the day, so a cleared range still
        // covers the whole day together with the start time below.
        txtAa39HF = new TextFieldHora() {
			@Override
			public void limpaComponente() {
				txtAa39HF.setText("23:59");
			}
		};
        label3 = new Label();
        // Clearing the start time puts back midnight, matching the startup value.
        txtAa39HI = new TextFieldHora() {
			@Override
			public void limpaComponente() {
				txtAa39HI.setText("00:00");
			}
		};
        label4 = new Label();
        pnlData = new Panel();
        rdoAcompData = new RadioButton();
        label5 = new Label();
        // The date-specific time also resets to midnight when cleared, while its date field below
        // resets to an empty string.
        txtHoraAcomp = new TextFieldHora() {
			@Override
			public void limpaComponente() {
				txtHoraAcomp.setText("00:00");
			}
		};
        lblAa39msg2 = new Label();
        lblAa39msg3 = new Label();
        txtDataAcomp = new TextFieldData() {
			@Override
			public void limpaComponente() {
				txtDataAcomp.setText("");
			}
		};
        btnCriar = new Button();
        labelAa39user = new Label();
        // Anonymous subclass that rewrites one permission value: a tipoPermissao of 4 is passed to
        // the parent as null, and any other value goes through unchanged.
        nvgAa39user = new TextFieldNavegacao() {
        	@Override
        	public void setHabilitado(boolean valor,Integer tipoPermissao) {
        		if(tipoPermissao.intValue()==4){
        			tipoPermissao = null;
        		}
        		super.setHabilitado(valor, tipoPermissao);
        	}
		};
        lblAa39nome = new Label();
        scrAa39msg = new ScrollPane();
        txtAa39msg = new TextArea();

        //======== this ========
        setTitle("Inclus\u00e3o de Acompanhamento de Registros");
        Container contentPane = getContentPane();
        // Null layout: nothing is resized automatically, so the preferred size of this pane is
        // computed at the end of this method so that pack() has something to size the dialog by.
        contentPane.setLayout(null);

        //---- rdoSelecionado ----
        rdoSelecionado.setText("Acompanhar somente o registro selecionado");
        rdoSelecionado.setSelected(true);
        rdoSelecionado.setSelectDefault(true);
        // rdoSelecionado and rdoTodos share this handler, and a switch fires it for both the
        // button being deselected and the one being selected; the handler reads the current
        // selection, so running it twice gives the same result.
        rdoSelecionado.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                opcaoDeSelecaoStateChanged(e);
            }
        });
        contentPane.add(rdoSelecionado);
        rdoSelecionado.setBounds(4, 2, 355, 18);

        //---- rdoTodos ----
        rdoTodos.setText("Acompanhar todos os registros da tabela");
        rdoTodos.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                opcaoDeSelecaoStateChanged(e);
            }
        });
        contentPane.add(rdoTodos);
        rdoTodos.setBounds(4, 21, 355, 18);

        //---- lblAa39msg ----
        lblAa39msg.setText("Mensagem");
        contentPane.add(lblAa39msg);
        lblAa39msg.setBounds(6, 47, 51, 14);

        //======== pnlSql ========
        {
            pnlSql.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP));
            pnlSql.setLayout(null);

            //---- rdoAcompSQL ----
            rdoAcompSQL.setText("Acompanhamento por SQL");
            rdoAcompSQL.setSelectDefault(true);
            rdoAcompSQL.setSelected(true);
            pnlSql.add(rdoAcompSQL);
            // A y of -1 lifts the radio button onto the top edge of pnlSql, where the blank titled
            // border leaves room for it to stand in as the panel's heading.
            rdoAcompSQL.setBounds(new Rectangle(new Point(7, -1), rdoAcompSQL.getPreferredSize()));

            //---- lblAa39sql ----
            lblAa39sql.setText("Sql de consulta");
            pnlSql.add(lblAa39sql);
            lblAa39sql.setBounds(6, 22, lblAa39sql.getPreferredSize().width, 14);

            //======== panel2 ========
            {
                // The query text area scrolls inside panel2 because its fixed 447 by 139 bounds
                // cannot grow with longer SQL.
                panel2.setViewportView(txtAa39sql);
            }
            pnlSql.add(panel2);
            panel2.setBounds(6, 37, 447, 139);

            //======== panel3 ========
            {
                panel3.setBorder(new TitledBorder(null, "Execu\u00e7\u00e3o da SQL", TitledBorder.LEADING, TitledBorder.TOP));
                panel3.setLayout(null);

                //======== panel4 ========
                {
                    panel4.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP));
                    panel4.setLayout(null);

                    //---- rdoEntre ----
                    rdoEntre.setText("Entre");
                    rdoEntre.setSelectDefault(true);
                    rdoEntre.setSelected(true);
                    rdoEntre.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            rdoEntreActionPerformed(e);
                        }
                    });
                    panel4.add(rdoEntre);
                    rdoEntre.setBounds(7, 0, 47, 20);

                    //---- rdoAPartir ----
                    rdoAPartir.setText("A partir de");
                    rdoAPartir.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            rdoAPartirActionPerformed(e);
                        }
                    });
                    panel4.add(rdoAPartir);
                    rdoAPartir.setBounds(61, 0, 72, 20);

                    //---- rdoAntesDe ----
                    rdoAntesDe.setText("Antes de");
                    rdoAntesDe.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            rdoAntesDeActionPerformed(e);
                        }
                    });
                    panel4.add(rdoAntesDe);
                    rdoAntesDe.setBounds(140, 0, 64, 20);

                    //---- rdoEm ----
                    rdoEm.setText("Em");
                    rdoEm.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            rdoEmActionPerformed(e);
                        }
                    });
                    panel4.add(rdoEm);
                    rdoEm.setBounds(211, 0, 33, 20);
                    panel4.add(txtAa39DtI);
                    txtAa39DtI.setBounds(12, 25, 103, txtAa39DtI.getPreferredSize().height);

                    //---- label1 ----
                    label1.setText("a");
                    label1.setHorizontalAlignment(SwingConstants.CENTER);
                    panel4.add(label1);
                    label1.setBounds(133, 28, 9, label1.getPreferredSize().height);
                    panel4.add(txtAa39DtF);
                    txtAa39DtF.setBounds(162, 25, 103, txtAa39DtF.getPreferredSize().height);

                    { // compute preferred size
                        // The preferred size is the farthest right and bottom edge reached by any
                        // child, plus the right and bottom insets. For panel4 the end-date field
                        // reaches 162+103 = 265 across, beating rdoEm at 211+33 = 244, so the
                        // width is 265 plus the right inset. Left and top insets are not added
                        // because the children's coordinates already include that offset.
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
                panel3.add(panel4);
                // The explicit bounds here decide the on-screen size; the preferred size computed
                // above only matters to code that asks for it.
                panel4.setBounds(7, 14, 273, 53);

                //---- chkAa39seg ----
                chkAa39seg.setText("Seg");
                chkAa39seg.setSelected(true);
                chkAa39seg.setSelectDefault(true);
                panel3.add(chkAa39seg);
                // The day boxes share one row at y 70, placed by x with Dom first at 7; each takes
                // its own preferred size, and all start ticked as their default.
                chkAa39seg.setBounds(new Rectangle(new Point(76, 70), chkAa39seg.getPreferredSize()));

                //---- chkAa39ter ----
                chkAa39ter.setText("Ter");
                chkAa39ter.setSelected(true);
                chkAa39ter.setSelectDefault(true);
                panel3.add(chkAa39ter);
                chkAa39ter.setBounds(new Rectangle(new Point(142, 70), chkAa39ter.getPreferredSize()));

                //---- chkAa39qua ----
                chkAa39qua.setText("Qua");
                chkAa39qua.setSelected(true);
                chkAa39qua.setSelectDefault(true);
                panel3.add(chkAa39qua);
                chkAa39qua.setBounds(new Rectangle(new Point(206, 70), chkAa39qua.getPreferredSize()));

                //---- chkAa39qui ----
                chkAa39qui.setText("Qui");
                chkAa39qui.setSelected(true);
                chkAa39qui.setSelectDefault(true);
                panel3.add(chkAa39qui);
                chkAa39qui.setBounds(new Rectangle(new Point(274, 70), chkAa39qui.getPreferredSize()));

                //---- chkAa39sab ----
                chkAa39sab.setText("Sab");
                chkAa39sab.setSelected(true);
                chkAa39sab.setSelectDefault(true);
                panel3.add(chkAa39sab);
                chkAa39sab.setBounds(new Rectangle(new Point(404, 70), chkAa39sab.getPreferredSize()));

                //---- chkAa39sex ----
                chkAa39sex.setText("Sex");
                chkAa39sex.setSelected(true);
                chkAa39sex.setSelectDefault(true);
                panel3.add(chkAa39sex);
                chkAa39sex.setBounds(new Rectangle(new Point(338, 70), chkAa39sex.getPreferredSize()));

                //---- chkAa39dom ----
                chkAa39dom.setText("Dom");
                chkAa39dom.setSelected(true);
                chkAa39dom.setSelectDefault(true);
                panel3.add(chkAa39dom);
                chkAa39dom.setBounds(new Rectangle(new Point(7, 70), chkAa39dom.getPreferredSize()));

                //======== panel5 ========
                {
                    panel5.setBorder(new TitledBorder(null, "Hor\u00e1rio", TitledBorder.LEADING, TitledBorder.TOP));
                    panel5.setLayout(null);
                    panel5.add(txtAa39HF);
                    txtAa39HF.setBounds(106, 22, 43, txtAa39HF.getPreferredSize().height);

                    //---- label3 ----
                    label3.setText("\u00e0s");
                    panel5.add(label3);
                    label3.setBounds(new Rectangle(new Point(87, 25), label3.getPreferredSize()));

                    //---- txtAa39HI ----
                    txtAa39HI.setText("\\");
                    panel5.add(txtAa39HI);
                    txtAa39HI.setBounds(36, 22, 43, txtAa39HI.getPreferredSize().height);

                    //---- label4 ----
                    label4.setText("Das");
                    panel5.add(label4);
                    label4.setBounds(8, 25, 20, 14);

                    { // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel5.getComponentCount(); i++) {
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
                panel3.add(panel5);
                panel5.setBounds(283, 14, 157, 53);

                { // compute preferred size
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
            pnlSql.add(panel3);
            panel3.setBounds(5, 180, 449, 94);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlSql.getComponentCount(); i++) {
                    Rectangle bounds = pnlSql.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlSql.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlSql.setMinimumSize(preferredSize);
                pnlSql.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlSql);
        // pnlSql holds the SQL text and its run schedule (date mode, days and hours); only the SQL
        // text is checked by the create handler, and the schedule values are copied into the
        // record.
        pnlSql.setBounds(5, 134, 460, 280);

        //======== pnlData ========
        {
            // pnlData holds the single-date option; it is switched off whenever the whole-table
            // scope is chosen or no id was given.
            pnlData.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP));
            pnlData.setLayout(null);

            //---- rdoAcompData ----
            rdoAcompData.setText("Acompanhamento em data espec\u00edfica");
            pnlData.add(rdoAcompData);
            rdoAcompData.setBounds(7, -1, 198, 18);

            //---- label5 ----
            label5.setText("Ap\u00f3s as");
            pnlData.add(label5);
            label5.setBounds(329, 25, 45, 14);

            //---- txtHoraAcomp ----
            txtHoraAcomp.setText("00:00");
            pnlData.add(txtHoraAcomp);
            txtHoraAcomp.setBounds(378, 22, 43, 21);

            //---- lblAa39msg2 ----
            lblAa39msg2.setText("Exibir o acompanhamento a partir de ");
            pnlData.add(lblAa39msg2);
            lblAa39msg2.setBounds(10, 25, 190, 14);

            //---- lblAa39msg3 ----
            lblAa39msg3.setText("Exibir o acompanhamenot a partir de ");
            pnlData.add(lblAa39msg3);
            lblAa39msg3.setBounds(10, 25, 190, 14);
            pnlData.add(txtDataAcomp);
            txtDataAcomp.setBounds(205, 22, 103, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlData.getComponentCount(); i++) {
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
        // Placed directly below pnlSql: 134+280 puts pnlSql's bottom at 414, and this panel starts
        // at 413.
        contentPane.add(pnlData);
        pnlData.setBounds(5, 413, 460, 61);

        //---- btnCriar ----
        btnCriar.setText("Criar Acompanhamento");
        btnCriar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCriarActionPerformed(e);
            }
        });
        contentPane.add(btnCriar);
        btnCriar.setBounds(318, 479, 147, btnCriar.getPreferredSize().height);

        //---- labelAa39user ----
        labelAa39user.setText("Usu\u00e1rio");
        contentPane.add(labelAa39user);
        labelAa39user.setBounds(6, 116, 36, 14);

        //---- nvgAa39user ----
        nvgAa39user.setMaxLength(10);
        contentPane.add(nvgAa39user);
        nvgAa39user.setBounds(63, 110, 98, 20);

        //---- lblAa39nome ----
        lblAa39nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAa39nome);
        lblAa39nome.setBounds(163, 110, 301, 20);

        //======== scrAa39msg ========
        {
            txtAa39msg.setMaxLength(500);
            scrAa39msg.setViewportView(txtAa39msg);
        }
        contentPane.add(scrAa39msg);
        scrAa39msg.setBounds(63, 42, 402, 63);

        { // compute preferred size
            // Sizes the content pane the same way as the inner panels. The widest right edges
            // reach 465 (pnlSql 5+460, btnCriar 318+147, scrAa39msg 63+402), and btnCriar's row at
            // 479 plus its preferred height sets the bottom; pack() below then fits the dialog to
            // that size plus the frame decorations.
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
        // pack() relies on the preferred size just set; without it a null-layout pane would report
        // no useful size.
        pack();
        setLocationRelativeTo(getOwner());

        //---- buttonGroup1 ----
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(rdoSelecionado);
        buttonGroup1.add(rdoTodos);

        //---- buttonGroup2 ----
        ButtonGroup buttonGroup2 = new ButtonGroup();
        buttonGroup2.add(rdoAcompSQL);
        buttonGroup2.add(rdoAcompData);

        //---- buttonGroup3 ----
        ButtonGroup buttonGroup3 = new ButtonGroup();
        buttonGroup3.add(rdoEntre);
        buttonGroup3.add(rdoAPartir);
        buttonGroup3.add(rdoAntesDe);
        buttonGroup3.add(rdoEm);

		// The field is bound to the Aa30 property aa30user and the label to aa30nome, so a lookup
		// on the code fills the name; getObjeto() later yields the Aa30 set on the record.
		controleAa39user = new ControleDeNavegacao(Aa30.class);
        controleAa39user.adicionaComponente(nvgAa39user, "aa30user");
        controleAa39user.adicionaComponente(lblAa39nome, "aa30nome");		
		
		// Starting range is the widest span the Entre mode writes, with hours covering the full
		// day, matching what the limpaComponente overrides put back.
		txtAa39DtI.setValor("01/01/1900");
		txtAa39DtF.setValor("31/12/2100");
		txtAa39HI.setText("00:00");
		txtAa39HF.setText("23:59");
		// The template already contains "FROM" plus the table name, so it passes the table check
		// in the create handler once the bracketed placeholders are replaced.
		txtAa39sql.setText("SELECT [campos da select] FROM "+tabela+" WHERE [clausula where]");
    }

    /**
     * Between mode: both dates are editable and are reset to the full default span, even if the
     * user had typed dates earlier.
     */
    private void rdoEntreActionPerformed(ActionEvent e) {
        txtAa39DtI.setHabilitado(true);
        txtAa39DtF.setHabilitado(true);
        txtAa39DtI.setText("01/01/1900");
        txtAa39DtF.setText("31/12/2100");
    }

    /**
     * From mode: only the start date is used, so it is set to today and made editable, while the
     * end date is blanked and turned off.
     */
    private void rdoAPartirActionPerformed(ActionEvent e) {
        txtAa39DtI.setHabilitado(true);
        txtAa39DtF.setHabilitado(false);
        txtAa39DtI.setValor(new Date());
        txtAa39DtF.setText("");
    }

    /**
     * Before mode is the mirror: the start date is blanked and turned off, and the end date is
     * turned on and set to the latest default.
     */
    private void rdoAntesDeActionPerformed(ActionEvent e) {
        txtAa39DtI.setHabilitado(false);
        txtAa39DtF.setHabilitado(true);
        txtAa39DtI.setText("");
        txtAa39DtF.setText("31/12/2100");		
	}

    /**
     * On mode sets the fields exactly as the From mode does (start today, end blank); the two
     * differ only in the option number stored, 3 instead of 1.
     */
    private void rdoEmActionPerformed(ActionEvent e) {
        txtAa39DtI.setHabilitado(true);
        txtAa39DtF.setHabilitado(false);
        txtAa39DtI.setValor(new Date());
        txtAa39DtF.setText("");
    }

    /**
     * Keeps the scope and the run mode consistent: a single-row scope lets the date-specific panel
     * be used, while the whole-table scope turns it off.
     */
    private void opcaoDeSelecaoStateChanged(ItemEvent e) {
		if(rdoSelecionado.isSelected()){
			pnlData.setHabilitado(true);
		} else {
			// Forcing SQL mode first makes sure rdoAcompData cannot stay selected inside a panel
			// that is about to be switched off.
			rdoAcompSQL.setSelected(true);
			pnlData.setHabilitado(false);
		}
    }

    /**
     * Validates in a fixed order and stops at the first failure, showing a warning and focusing
     * the field: message, then (SQL mode only) empty query, SELECT prefix, WHERE when the whole
     * table is watched, FROM with this table, and a test run. Only after all pass is the Aa39
     * built and saved, and the dialog closes only if the save does not throw.
     */
    private void btnCriarActionPerformed(ActionEvent e) {
        try {
			// A missing message is detected by getValorString() returning null; the text area
			// itself is limited to 500 characters.
			if(txtAa39msg.getValorString()==null){
				Mensagem.exibirMensagem("É necessário informar a mensagem do acompanhamento", TipoMensagem.WARNING);
				txtAa39msg.requestFocus();
				return;
			}
            //Checa se a sql está correta
            String sql = null;
            if(rdoAcompSQL.isSelected()){
                if(txtAa39sql.getText().length()<=0){
                    Mensagem.exibirMensagem("A SQL da consulta está inválida", TipoMensagem.WARNING);
                    txtAa39sql.requestFocus();
                    return;
                }
                // The check is case-insensitive but does not trim, so text that begins with a
                // space or a newline before SELECT is rejected.
                if(!txtAa39sql.getText().toUpperCase().startsWith("SELECT")){
                    Mensagem.exibirMensagem("A SQL consulta deve começar com a palavra Select", TipoMensagem.WARNING);
                    txtAa39sql.requestFocus();
                    return;
                }
                // The whole-table rewrite below works by inserting a filter after the first "
                // WHERE ", so that mode demands one; the match needs spaces on both sides of the
                // word.
                if(rdoTodos.isSelected()){
                    if(!txtAa39sql.getText().toUpperCase().contains(" WHERE ")){
                        Mensagem.exibirMensagem("A SQL da consulta deve conter a clausula WHERE", TipoMensagem.WARNING);
                        txtAa39sql.requestFocus();
                        return;
                    }
                }
                // Requires "FROM" followed at once by the table name with single spaces; an alias
                // or a different table before it still passes as long as this text appears
                // somewhere.
                if(!txtAa39sql.getText().toUpperCase().contains(" FROM "+tabela.toUpperCase())){
                    Mensagem.exibirMensagem("A consulta SQL deve ter a tabela "+tabela+" como sendo sua tabela principal através da sentença \"FROM "+tabela+"\"", TipoMensagem.WARNING);
                    txtAa39sql.requestFocus();
                    return;
                }
                // Uppercases the query and inserts the ID column before the first " FROM ". With
                // tabela "AB01", "select x from ab01 where y = 1" becomes "SELECT X, AB01ID FROM
                // AB01 WHERE Y = 1".
                String sqlConsulta = txtAa39sql.getValorString().toUpperCase().replaceFirst(" FROM ",", "+tabela+"ID FROM ");
                // For one row the id filter goes in front of any existing condition: with id 42
                // the example becomes "... WHERE AB01ID = 42 AND Y = 1"; with no WHERE, " WHERE
                // AB01ID = 42" is appended.
                if(rdoSelecionado.isSelected()){
                    if(sqlConsulta.toUpperCase().contains(" WHERE ")){
                        sql=sqlConsulta.toUpperCase().replaceFirst(" WHERE ", " WHERE "+tabela+"ID = "+idSelecionado+" AND ");
                    } else {
                        sql =sqlConsulta + " WHERE "+tabela+"ID = "+idSelecionado;
                    }
                } else {
                    // The whole-table form adds "AB01ID NOT IN(0) AND " after the first WHERE,
                    // keeping the user's condition and placing the ID column in the filter.
                    sql=sqlConsulta.toUpperCase().replaceFirst(" WHERE ", " WHERE "+tabela+"ID NOT IN(0) AND ");
                }
                // The rewritten query, not the typed one, is test-run, so a problem with the added
                // column or filter is also shown here. The message comes from the cause of the
                // exception, and the dialog stays open for editing.
                try{
                    RootDAO.factory.getAa39DAO().testaConsultaPersonalizada(sql);
                } catch (Exception e2){
                    Mensagem.exibirMensagem("A SQL da consulta não pode ser executada no banco de dados devido ao seguinte erro:\n"+e2.getCause().getMessage(), TipoMensagem.WARNING);
                    txtAa39sql.requestFocus();
                    return;
                }
            }
            Aa39 aa39 = new Aa39();
            // Takes whatever Aa30 the lookup control currently holds for the user field.
            aa39.setAa30((Aa30) controleAa39user.getObjeto());
            aa39.setAa39msg(txtAa39msg.getValorString());
            aa39.setAa39sql(sql);
            aa39.setAa39ctrlreg(0);
            // A single-row scope stores 0 here and a whole-table scope stores 2.
            aa39.setAa39ctrlmsg(rdoSelecionado.isSelected()?0:2);
			// The date-specific mode stores option 3 with only a start date and time, the date
			// from txtDataAcomp and the time from txtHoraAcomp, leaving both end values null.
			if(rdoAcompData.isSelected()){
				aa39.setAa39opcaoexec(3);
				aa39.setAa39dti(txtDataAcomp.getValorDate());
				aa39.setAa39dtf(null);
				aa39.setAa39hi(txtHoraAcomp.getValorTime());
				aa39.setAa39hf(null);
			} else {
				// Maps the date-mode radios to 0 Entre, 1 A partir de, 2 Antes de, and 3 for the
				// remaining choice, Em. A field blanked by its mode handler is still read here and
				// stored as whatever getValorDate returns for it.
				aa39.setAa39opcaoexec(rdoEntre.isSelected()?0:rdoAPartir.isSelected()?1:rdoAntesDe.isSelected()?2:3);
				aa39.setAa39dti(txtAa39DtI.getValorDate());
				aa39.setAa39dtf(txtAa39DtF.getValorDate());
				aa39.setAa39hi(txtAa39HI.getValorTime());
				aa39.setAa39hf(txtAa39HF.getValorTime());
			}
            aa39.setAa39acomp(1);
            // Single-row scope stores 1 with the id as text in the next field; whole-table scope
            // stores 0 with a null id.
            aa39.setAa39acompunic(rdoSelecionado.isSelected()? 1 : 0);
            aa39.setAa39acomptabela(tabela);
            aa39.setAa39acompid(rdoSelecionado.isSelected()? String.valueOf(idSelecionado) : null);
			aa39.setAa39acompdt(rdoAcompData.isSelected()?1:0);
            // Each weekday box is stored as 1 when ticked and 0 otherwise, in both modes, even
            // though the date-specific branch above does not otherwise use the schedule panel.
            aa39.setAa39dom(chkAa39dom.isSelected()?1:0);
            aa39.setAa39seg(chkAa39seg.isSelected()?1:0);
            aa39.setAa39ter(chkAa39ter.isSelected()?1:0);
            aa39.setAa39qua(chkAa39qua.isSelected()?1:0);
            aa39.setAa39qui(chkAa39qui.isSelected()?1:0);
            aa39.setAa39sex(chkAa39sex.isSelected()?1:0);
            aa39.setAa39sab(chkAa39sab.isSelected()?1:0);

            // Saving happens only after every check above has passed; if it throws, the catch
            // below reports the error and the dialog stays open.
            RootDAO.factory.getAa39DAO().save(aa39);
            this.dispose();
        } catch (Exception error) {
            // Any exception not handled above, including one from the save, is handed to TelaErro
            // with a fixed context message instead of reaching the event thread.
            TelaErro.trataErro(error,"Erro ao inserir o acompanhamento informado");
        }
    }

}
