/*
 * Swing window that lets a user pick a range of productive resources and a date range, then lists
 * matching records from Ba15DAO.findCRPByRecursosAndDatas in a read-only spreadsheet.
 * initComponents builds an absolute-positioned layout and wires two ControleDeNavegacao objects
 * (initial and final) to their code fields and name labels, plus a ButtonList that combines them
 * into a filter. windowLoad pairs the two controls once the window is shown. The Consultar button
 * checks the dates, turns the selected "Ordem" radio into a sort code from 0 to 5, queries the
 * DAO, fills one row per result and colours each row by comparing its start position with the
 * current time.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Color;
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
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.Ba15BO;
import sam.cliente.swing.kernel.componentes.Button;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba15DAO;
import sam.kernel.TipoMensagem;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab72;

public class SPP0503 extends TelaProcesso {

	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;
	private Panel panel1;
	private Label label1;
	private TextFieldData txtDataIni;
	private Label label2;
	private TextFieldData txtDataFin;
	private Panel panel2;
	private RadioButton rdoRecurso;
	private RadioButton rdoSubDoc;
	private RadioButton rdoData;
	private RadioButton rdoProcesso;
	private RadioButton rdoItem;
	private RadioButton rdoCentroCusto;
	private ScrollPane scrollPane1;
	private Spread sprBa15s;
	private Button btnConsultar;

	private Ba15DAO ba15Dao;
	private ControleDeNavegacao controleAb72Ini;
	private ControleDeNavegacao controleAb72Fin;
    private Label label4;
    private Label label5;
    private Label label6;

	/**
	 * initComponents must run before setBounds because it creates every field. The later setBounds
	 * puts the window at x 100, y 100 with size 1024 by 737, replacing the location chosen by
	 * setLocationRelativeTo inside initComponents.
	 */
	public SPP0503(Frame parent) {
		super(parent);
		setTitle("SPP0503 - Consultar Cálculo das Capacidades");
		initComponents();
		setBounds(100, 100, 1024, 737);
	}

	protected void initComponents() {
		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();
		panel1 = new Panel();
		label1 = new Label();
		txtDataIni = new TextFieldData();
		label2 = new Label();
		txtDataFin = new TextFieldData();
		panel2 = new Panel();
		rdoRecurso = new RadioButton();
		rdoSubDoc = new RadioButton();
		rdoData = new RadioButton();
		rdoProcesso = new RadioButton();
		rdoItem = new RadioButton();
		rdoCentroCusto = new RadioButton();
		scrollPane1 = new ScrollPane();
		sprBa15s = new Spread();
		btnConsultar = new Button();
		label4 = new Label();
		label5 = new Label();
		label6 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so every child added below needs its
		// own setBounds call or it stays at zero size and is not drawn.
		contentPane.setLayout(null);

		//======== pnlControleAb25 ========
		{
			pnlControleAb25.setBorder(new TitledBorder(null, "Recursos Produtivos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb25.setLayout(null);

			//---- labelAb25codigoIni ----
			labelAb25codigoIni.setText("Inicial");
			pnlControleAb25.add(labelAb25codigoIni);
			// Uses the label's preferred size at a fixed point, so the label grows with its text
			// while its position stays fixed.
			labelAb25codigoIni.setBounds(new Rectangle(new Point(12, 26), labelAb25codigoIni.getPreferredSize()));

			//---- nvgAb25codigoIni ----
			nvgAb25codigoIni.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoIni);
			nvgAb25codigoIni.setBounds(48, 20, 99, nvgAb25codigoIni.getPreferredSize().height);

			//---- lblAb25nomeIni ----
			lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeIni);
			lblAb25nomeIni.setBounds(152, 20, 315, 20);

			//---- labelAb25codigoFin ----
			labelAb25codigoFin.setText("Final");
			pnlControleAb25.add(labelAb25codigoFin);
			labelAb25codigoFin.setBounds(new Rectangle(new Point(12, 51), labelAb25codigoFin.getPreferredSize()));

			//---- nvgAb25codigoFin ----
			nvgAb25codigoFin.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoFin);
			nvgAb25codigoFin.setBounds(48, 45, 99, nvgAb25codigoFin.getPreferredSize().height);

			//---- lblAb25nomeFin ----
			lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeFin);
			lblAb25nomeFin.setBounds(152, 45, 315, 20);
			pnlControleAb25.add(btlAb25);
			btlAb25.setBounds(471, 28, 40, 31);

			{ // compute preferred size
				// Takes the largest right and bottom edge of all children and adds the right and
				// bottom insets. The left and top insets are already included in each child's x
				// and y. Here lblAb25nomeIni ends at 152+315=467 and btlAb25 at 471+40=511, so the
				// width is 511 plus the right inset. The height is the larger of lblAb25nomeFin's
				// 45+20=65 and the field heights, plus the bottom inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb25.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb25.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb25.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb25.setMinimumSize(preferredSize);
				pnlControleAb25.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb25);
		// Under the content pane's null layout these bounds decide the panel's real size. The
		// preferred size computed above only matters to code that asks for it.
		pnlControleAb25.setBounds(3, 1, 519, 74);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			label1.setVerticalAlignment(SwingConstants.BOTTOM);
			panel1.add(label1);
			// The label width comes from its text, but the height is fixed at 20 so the
			// bottom-aligned text lines up with the date field beside it.
			label1.setBounds(8, 19, label1.getPreferredSize().width, 20);
			panel1.add(txtDataIni);
			txtDataIni.setBounds(40, 19, 100, txtDataIni.getPreferredSize().height);

			//---- label2 ----
			label2.setText("Final");
			label2.setVerticalAlignment(SwingConstants.BOTTOM);
			panel1.add(label2);
			label2.setBounds(8, 44, 27, 20);
			panel1.add(txtDataFin);
			txtDataFin.setBounds(40, 44, 100, txtDataFin.getPreferredSize().height);

			{ // compute preferred size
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
		panel1.setBounds(522, 1, 148, 74);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Ordem", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- rdoRecurso ----
			rdoRecurso.setText("Recurso");
			// rdoRecurso starts selected, so a query run before any change of order uses sort code
			// 0.
			rdoRecurso.setSelectDefault(true);
			rdoRecurso.setSelected(true);
			panel2.add(rdoRecurso);
			rdoRecurso.setBounds(8, 15, rdoRecurso.getPreferredSize().width, 16);

			//---- rdoSubDoc ----
			rdoSubDoc.setText("Sub-Documento");
			panel2.add(rdoSubDoc);
			rdoSubDoc.setBounds(8, 32, rdoSubDoc.getPreferredSize().width, 16);

			//---- rdoData ----
			rdoData.setText("Data");
			panel2.add(rdoData);
			rdoData.setBounds(8, 49, rdoData.getPreferredSize().width, 16);

			//---- rdoProcesso ----
			rdoProcesso.setText("Processo");
			panel2.add(rdoProcesso);
			rdoProcesso.setBounds(115, 15, rdoProcesso.getPreferredSize().width, 16);

			//---- rdoItem ----
			rdoItem.setText("Item");
			panel2.add(rdoItem);
			rdoItem.setBounds(115, 32, rdoItem.getPreferredSize().width, 16);

			//---- rdoCentroCusto ----
			rdoCentroCusto.setText("Centro de Custo");
			panel2.add(rdoCentroCusto);
			rdoCentroCusto.setBounds(115, 49, rdoCentroCusto.getPreferredSize().width, 16);

			{ // compute preferred size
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
		contentPane.add(panel2);
		panel2.setBounds(671, 1, 220, 74);

		//======== scrollPane1 ========
		{
			// The spreadsheet is the viewport's view, so wide or long results scroll inside the
			// 1007 by 581 area set below.
			scrollPane1.setViewportView(sprBa15s);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(3, 77, 1007, 581);

		//---- btnConsultar ----
		btnConsultar.setText("Consultar");
		btnConsultar.setMnemonic('C');
		// Delegates to btnConsultarActionPerformed, which holds all of the query logic.
		btnConsultar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnConsultarActionPerformed(e);
			}
		});
		contentPane.add(btnConsultar);
		btnConsultar.setBounds(894, 42, 116, 31);

		//---- label4 ----
		label4.setText("ATRASADO");
		// The three coloured legend labels match the row colours chosen in
		// btnConsultarActionPerformed: red for a start before now, green (5, 125, 65) for a later
		// start, and blue for an equal one.
		label4.setForeground(Color.red);
		contentPane.add(label4);
		label4.setBounds(5, 662, 55, 14);

		//---- label5 ----
		label5.setText("ADIANTADO");
		label5.setForeground(new Color(5, 125, 65));
		contentPane.add(label5);
		label5.setBounds(88, 662, 60, 14);

		//---- label6 ----
		label6.setText("PONTUAL");
		label6.setForeground(Color.blue);
		contentPane.add(label6);
		label6.setBounds(176, 661, 46, 14);

		{ // compute preferred size
			// Same measuring loop as for the panels. The right edge is 1010, from both scrollPane1
			// (3+1007) and btnConsultar (894+116). The bottom edge is 676, from label4 and label5
			// (662+14), which is lower than scrollPane1's 77+581=658. Insets are then added to
			// both.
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
		setLocationRelativeTo(getOwner());
		// Grouping makes the six order radios mutually exclusive. Because rdoRecurso is
		// preselected, one of the six is selected unless code outside this class changes that.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoRecurso);
		group.add(rdoSubDoc);
		group.add(rdoData);
		group.add(rdoProcesso);
		group.add(rdoItem);
		group.add(rdoCentroCusto);
		// The DAO is fetched once here and reused by every query.
		ba15Dao = RootDAO.factory.getBa15DAO();
		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);
		// Both controls search Ab72 joined to Ab25 on ab25id = ab72bem. The typed code maps to
		// ab25codigo and the name label shows ab25nome.
		controleAb72Ini = new ControleDeNavegacao(Ab72.class, " INNER JOIN Ab25 ON ab25id = ab72bem ");
		controleAb72Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb72Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");

		controleAb72Fin = new ControleDeNavegacao(Ab72.class, " INNER JOIN Ab25 ON ab25id = ab72bem ");
		controleAb72Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb72Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");

		// The ButtonList receives both controls. Its getWhereInicialFinal result is the resource
		// filter later passed to the DAO.
		btlAb25.configurarButtonList(this, "Recursos Produtivos", new String[] { "ab25codigo;Código (xx xxxxx xxx)", "ab25nome;Nome" },
		                             controleAb72Ini, controleAb72Fin);

		// The fifteen column names set here are the keys used by setValueAt in
		// btnConsultarActionPerformed. Renaming a column here means renaming it there too, or rows
		// will not fill.
		sprBa15s.adicionaColuna(new ColunaString().setNome("Recurso").setLarguraTexto(10).setEditavel(false));
		sprBa15s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(40).setEditavel(false));
		sprBa15s.adicionaColuna(new ColunaData().setNome("Data Início").setLarguraTexto(10).setEditavel(false));
		sprBa15s.adicionaColuna(new ColunaHora().setNome("Hora Início").setLarguraTexto(9).setEditavel(false));
		sprBa15s.adicionaColuna(new ColunaData().setNome("Data Fim").setLarguraTexto(10).setEditavel(false));
		sprBa15s.adicionaColuna(new ColunaHora().setNome("Hora Fim").setLarguraTexto(9).setEditavel(false));
		sprBa15s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Sub-Doc").setLarguraTexto(8).setEditavel(false));
		sprBa15s.adicionaColuna(new ColunaString().setNome("Processo").setLarguraTexto(8).setEditavel(false));
		sprBa15s.adicionaColuna(new ColunaString().setNome("Descr Processo").setLarguraTexto(30).setEditavel(false));
		sprBa15s.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(15).setEditavel(false));
		sprBa15s.adicionaColuna(new ColunaString().setNome("Descr Item").setLarguraTexto(30).setEditavel(false));
		sprBa15s.adicionaColuna(new ColunaString().setNome("C. Custo").setLarguraTexto(7).setEditavel(false));
		sprBa15s.adicionaColuna(new ColunaString().setNome("Descr C. Custo").setLarguraTexto(30).setEditavel(false));
		sprBa15s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Batch").setLarguraTexto(8).setEditavel(false));
		sprBa15s.adicionaColuna(new ColunaString().setNome("Identificação").setLarguraTexto(20).setEditavel(false));

		// The grid is display-only: rows cannot be added or removed and every column is
		// non-editable. AUTO_RESIZE_OFF keeps the text widths above, so wide rows scroll
		// horizontally instead of being squeezed.
		sprBa15s.setPermiteInclusao(false);
		sprBa15s.setPermiteExclusao(false);
		sprBa15s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Called after all columns are added, so the spreadsheet is configured with its full
		// column set.
		sprBa15s.configuraSpread();

		super.setComponenteFocoInicial(nvgAb25codigoIni);
		// Keyboard focus follows the form from left to right: resource codes, dates, the six order
		// radios, then the button.
		super.setFocusOrder(nvgAb25codigoIni, nvgAb25codigoFin, txtDataIni, txtDataFin, rdoRecurso, rdoSubDoc, rdoData, rdoProcesso,
		                    rdoItem, rdoCentroCusto, btnConsultar);
	}

	@Override
	protected void windowLoad() {
		// Passes both navigation controls to ControleDeNavegacao.inicialFinal so they act as an
		// initial/final pair once the window loads.
		ControleDeNavegacao.inicialFinal(controleAb72Ini, controleAb72Fin);
	}

	private void btnConsultarActionPerformed(ActionEvent e) {
		// A final date earlier than the initial one stops the query. Equal dates pass, since only
		// a negative compareTo result blocks. For example, initial 10 and final 9 show the
		// message, move focus to the final date and return without clearing the existing rows.
		if (txtDataFin.getValorDate().compareTo(txtDataIni.getValorDate()) < 0) {
			Mensagem.exibirMensagem("A data final não pode ser menor que a data inicial.", TipoMensagem.INFORMATION);
			txtDataFin.requestFocus();
			return;
		}

		try {
			// Existing rows are cleared first, so the new results start at row 0. An empty result
			// or an error leaves the grid blank rather than showing stale rows.
			sprBa15s.apagarSpread();
			// The sort codes follow the panel order: Recurso 0, Sub-Documento 1, Data 2, Processo
			// 3, Item 4. The final else gives 5 for Centro de Custo, and the DAO receives this
			// number as its ordering argument.
			int codOrdenacao;
			if (rdoRecurso.isSelected())
				codOrdenacao = 0;
			else if (rdoSubDoc.isSelected())
				codOrdenacao = 1;
			else if (rdoData.isSelected())
				codOrdenacao = 2;
			else if (rdoProcesso.isSelected())
				codOrdenacao = 3;
			else if (rdoItem.isSelected())
				codOrdenacao = 4;
			else
				codOrdenacao = 5;

			ListResultSet result = ba15Dao.findCRPByRecursosAndDatas(btlAb25.getWhereInicialFinal(), txtDataIni.getValorDate(),
					txtDataFin.getValorDate(), codOrdenacao);
			// A null or empty result set shows a notice and moves focus back to the initial
			// resource code so the user can change the filter.
			if (result != null && result.size() > 0) {
				for(int i = 0; i < result.size(); i++) {
					// Because the grid was just cleared, each addRow appends at index i, so result
					// row i and grid row i stay aligned.
					sprBa15s.addRow();
					sprBa15s.setValueAt(result.getString(i, "ab25codigo"), i, "Recurso");
					sprBa15s.setValueAt(result.getString(i, "ab25nome"), i, "Nome");
					// The same converted value from ba15inicio feeds both the "Data Início" and
					// "Hora Início" columns, each typed by its own column class.
					sprBa15s.setValueAt(Ba15BO.convertPosicaoEmHora(result.getLong(i, "ba15inicio")), i, "Data Início");
					sprBa15s.setValueAt(Ba15BO.convertPosicaoEmHora(result.getLong(i, "ba15inicio")), i, "Hora Início");
					// The end columns convert ba15tempo plus one rather than ba15tempo itself. For
					// example, a stored 500 is converted as position 501, and that one value fills
					// both "Data Fim" and "Hora Fim".
					sprBa15s.setValueAt(Ba15BO.convertPosicaoEmHora(result.getLong(i, "ba15tempo") + 1), i, "Data Fim");
					sprBa15s.setValueAt(Ba15BO.convertPosicaoEmHora(result.getLong(i, "ba15tempo") + 1), i, "Hora Fim");
					sprBa15s.setValueAt(result.getInteger(i, "ba111num"), i, "Sub-Doc");
					sprBa15s.setValueAt(result.getString(i, "ab73codigo"), i, "Processo");
					sprBa15s.setValueAt(result.getString(i, "ab73descr"), i, "Descr Processo");
					sprBa15s.setValueAt(result.getString(i, "ab50codigo"), i, "Item");
					sprBa15s.setValueAt(result.getString(i, "aa50na"), i, "Descr Item");
					sprBa15s.setValueAt(result.getString(i, "ab20codigo"), i, "C. Custo");
					sprBa15s.setValueAt(result.getString(i, "ab20nome"), i, "Descr C. Custo");
					sprBa15s.setValueAt(result.getInteger(i, "ba11num"), i, "Batch");
					sprBa15s.setValueAt(result.getString(i, "ba11ident"), i, "Identificação");
                    // row color compares the start position with the current time
                    Long agora = Ba15BO.convertHoraEmPosicao(new Date());
                    // A start later than now gives green, an earlier one red, and an exact match
                    // blue, matching the legend labels. For example, with now at 1000, ba15inicio
                    // 1200 is green and 800 is red. Only an equal position gives blue.
                    if(result.getLong(i,"ba15inicio").compareTo(agora) > 0){
                        sprBa15s.setRowColor(i, null, new Color(5, 125, 65));
                    }else if(result.getLong(i,"ba15inicio").compareTo(agora) < 0){
                        sprBa15s.setRowColor(i, null, Color.RED);
                    }else{
                        sprBa15s.setRowColor(i, null, Color.BLUE);
                    }
				}
			} else {
				Mensagem.exibirMensagem("Nenhum registro foi encontrado com os dados informados.", TipoMensagem.INFORMATION);
				nvgAb25codigoIni.requestFocus();
			}
		} catch (Exception ex) {
			// Any exception from clearing, the DAO call or filling rows goes to TelaErro with a
			// fixed message. Rows added before the failure stay in the grid.
			TelaErro.trataErro(ex, "Erro ao exibir dados da consulta.");
		}
	}

	/**
	 * The getters return the form's own component references, so changes made through them act
	 * directly on this window.
	 */
	public ButtonList getBtlAb25() {
		return btlAb25;
	}

	public Button getBtnConsultar() {
		return btnConsultar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}

	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}

	public Label getLblAb25nomeFin() {
		return lblAb25nomeFin;
	}

	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}

	public TextFieldNavegacao getNvgAb25codigoFin() {
		return nvgAb25codigoFin;
	}

	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}

	public RadioButton getRdoData() {
		return rdoData;
	}

	public RadioButton getRdoRecurso() {
		return rdoRecurso;
	}

	public RadioButton getRdoSubDoc() {
		return rdoSubDoc;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Returns the results grid, which holds whatever rows the most recent query left in it.
	 */
	public Spread getSprBa15s() {
		return sprBa15s;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}
}
