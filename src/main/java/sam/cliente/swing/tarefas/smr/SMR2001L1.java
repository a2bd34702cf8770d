/*
 * A modal report dialog that collects filters for listing service orders and hands them to
 * SMR2001L1BO. The filters are ranges of creation date, number, start-forecast date and asset
 * code, plus a type and the path of a Jasper file. The constructor builds a fixed-position layout
 * and the lookup controllers. windowLoad then fills the stored Jasper path and the type choices.
 * preImprimir stops with a warning when a required field is empty. executaImprimir adds company
 * header parameters and runs the query inside a MultitecSwingThread, storing the result in print.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR2001L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab25;

/**
 * Report screen built on TelaRelatorio; it supplies the filter fields and overrides the load,
 * validation and print hooks.
 */
public class SMR2001L1 extends TelaRelatorio {

	//<editor-fold defaultstate="collapsed" desc="Componentes">
	private Panel pnlData;
	private Label lblBe25dataIni;
	private Label lblBe25dataFin;
	/**
	 * Creation-date range; defaults of 01/01/1900 and 31/12/2099 make the unchanged filter span
	 * every date.
	 */
	private TextFieldData txtBe25dataIni;
	private TextFieldData txtBe25dataFin;
	private Panel pnlNumero;
	private Label lblBe25numFin;
	private Label lblBe25numIni;
	/**
	 * Number range; both fields are capped at 999999999, and the final field starts at that cap so
	 * the default range covers every number.
	 */
	private TextFieldInteger txtBe25numIni;
	private TextFieldInteger txtBe25numFin;
	private Panel pnlControleAb25;
	private Label lblAb25codigoIni;
	/**
	 * Asset code fields (up to 10 characters), each paired with a lowered-bevel label that shows
	 * the matching asset name.
	 */
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label lblAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;
	/**
	 * Path of the Jasper file; windowLoad fills it and preImprimir requires it before printing.
	 */
	private TextFieldArquivo txtIDM;
	private Label lblDa10idmcheque;
        private Label label1;
        /**
         * Type filter; its items come from the "be20tipo" legend, and getStartNumber(1) is passed
         * to the business object.
         */
        private ComboBox cmbTipo;
        private Panel pnlData2;
        private Label lblBe25dataIni2;
        private Label lblBe25dataFin2;
        /**
         * Start-forecast range; preImprimir requires both ends, and executaImprimir widens them to
         * whole days.
         */
        private TextFieldData txtBe25prevIniI;
        private TextFieldData txtBe25prevIniF;
	//</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Variaveis">
	private ControleDeNavegacao controleAb25Ini;
	private ControleDeNavegacao controleAb25Fin;
        /**
         * Jasper path read from the "PATHIDMOS" parameter of "SMR" and copied into txtIDM.
         */
        private String idmOS;
        /**
         * DAOs taken from RootDAO.factory at the end of initComponents; windowLoad uses both.
         */
        private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	//</editor-fold>

	public SMR2001L1(Dialog parent) {
		// super(parent) must run first: initComponents ends with
		// setLocationRelativeTo(getOwner()), which centers on this owner.
		super(parent);
		setModal(true);
		setTitle("SMR2001L1 - Listar Ordem de Serviço");
		initComponents();
	}

	/**
	 * Builds every component with null layouts, so each child gets explicit bounds. Each panel's
	 * preferred size is derived from its children, then the panel's own bounds are fixed. The
	 * method then creates the DAOs and navigation controllers and sets focus handling.
	 */
	protected void initComponents() {
                pnlData = new Panel();
                lblBe25dataIni = new Label();
                lblBe25dataFin = new Label();
                txtBe25dataIni = new TextFieldData();
                txtBe25dataFin = new TextFieldData();
                pnlNumero = new Panel();
                lblBe25numFin = new Label();
                lblBe25numIni = new Label();
                txtBe25numIni = new TextFieldInteger();
                txtBe25numFin = new TextFieldInteger();
                pnlControleAb25 = new Panel();
                lblAb25codigoIni = new Label();
                nvgAb25codigoIni = new TextFieldNavegacao();
                lblAb25nomeIni = new Label();
                lblAb25codigoFin = new Label();
                nvgAb25codigoFin = new TextFieldNavegacao();
                lblAb25nomeFin = new Label();
                btlAb25 = new ButtonList();
                txtIDM = new TextFieldArquivo();
                lblDa10idmcheque = new Label();
                label1 = new Label();
                cmbTipo = new ComboBox();
                pnlData2 = new Panel();
                lblBe25dataIni2 = new Label();
                lblBe25dataFin2 = new Label();
                txtBe25prevIniI = new TextFieldData();
                txtBe25prevIniF = new TextFieldData();

                Container content = getContentPane();
                // With a null layout nothing is positioned automatically, so every component added
                // to content needs setBounds or it keeps a zero size.
                content.setLayout(null);

                pnlData.setBorder(new TitledBorder("Data"));
                pnlData.setLayout(null);

                lblBe25dataIni.setText("Inicial");
                pnlData.add(lblBe25dataIni);
                lblBe25dataIni.setBounds(new Rectangle(new Point(8, 21), lblBe25dataIni.getPreferredSize()));

                lblBe25dataFin.setText("Final");
                pnlData.add(lblBe25dataFin);
                lblBe25dataFin.setBounds(new Rectangle(new Point(8, 45), lblBe25dataFin.getPreferredSize()));

                txtBe25dataIni.setText("01/01/1900");
                pnlData.add(txtBe25dataIni);
                txtBe25dataIni.setBounds(40, 14, 99, txtBe25dataIni.getPreferredSize().height);

                txtBe25dataFin.setText("31/12/2099");
                pnlData.add(txtBe25dataFin);
                txtBe25dataFin.setBounds(40, 38, 99, txtBe25dataFin.getPreferredSize().height);

                Dimension preferredSize = new Dimension();
                Rectangle b;
                // Preferred size is the farthest right and bottom edge of any child. Example:
                // txtBe25dataFin at x 40 with width 99 ends at 139, so the width becomes 139 plus
                // the right inset.
                for(int i = 0; i < pnlData.getComponentCount(); i++) {
                b = pnlData.getComponent(i).getBounds();
                preferredSize.width = Math.max((b.x + b.width), preferredSize.width);
                preferredSize.height = Math.max((b.y + b.height), preferredSize.height);
                }
                // Only right and bottom insets are added, because children's x and y already lie
                // inside the left and top border.
                java.awt.Insets insets = pnlData.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlData.setMinimumSize(preferredSize);
                pnlData.setPreferredSize(preferredSize);
                content.add(pnlData);
                // The fixed bounds decide the panel's real size here; the computed preferred size
                // only reports it to callers that ask.
                pnlData.setBounds(0, 0, 147, 65);

                pnlNumero.setBorder(new TitledBorder("Número"));
                pnlNumero.setLayout(null);

                lblBe25numFin.setText("Final");
                pnlNumero.add(lblBe25numFin);
                lblBe25numFin.setBounds(7, 45, 22, 14);

                lblBe25numIni.setText("Inicial");
                pnlNumero.add(lblBe25numIni);
                lblBe25numIni.setBounds(7, 21, 27, 14);

                txtBe25numIni.setMaxValue(999999999L);
                pnlNumero.add(txtBe25numIni);
                txtBe25numIni.setBounds(new Rectangle(new Point(38, 14), txtBe25numIni.getPreferredSize()));

                txtBe25numFin.setMaxValue(999999999L);
                // Final number defaults to the same cap set by setMaxValue, so the untouched range
                // includes the largest allowed value.
                txtBe25numFin.setText("999999999");
                pnlNumero.add(txtBe25numFin);
                txtBe25numFin.setBounds(38, 38, 69, 21);

                Dimension dimension1 = new Dimension();
                Rectangle rectangle1;
                for(int i = 0; i < pnlNumero.getComponentCount(); i++) {
                rectangle1 = pnlNumero.getComponent(i).getBounds();
                dimension1.width = Math.max((rectangle1.x + rectangle1.width), dimension1.width);
                dimension1.height = Math.max((rectangle1.y + rectangle1.height), dimension1.height);
                }
                java.awt.Insets insets1 = pnlNumero.getInsets();
                dimension1.width += insets1.right;
                dimension1.height += insets1.bottom;
                pnlNumero.setMinimumSize(dimension1);
                pnlNumero.setPreferredSize(dimension1);
                content.add(pnlNumero);
                // Top row of panels: pnlData at x 0, pnlNumero at 147 and pnlData2 at 263, each 65
                // high; the type combo sits to their right.
                pnlNumero.setBounds(147, 0, 116, 65);

                pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING, TitledBorder.TOP));
                pnlControleAb25.setLayout(null);

                lblAb25codigoIni.setText("Inicial");
                pnlControleAb25.add(lblAb25codigoIni);
                lblAb25codigoIni.setBounds(new Rectangle(new Point(8, 21), lblAb25codigoIni.getPreferredSize()));

                // Limits typed asset codes to 10 characters in both range fields.
                nvgAb25codigoIni.setMaxLength(10);
                pnlControleAb25.add(nvgAb25codigoIni);
                nvgAb25codigoIni.setBounds(37, 15, 99, nvgAb25codigoIni.getPreferredSize().height);

                lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAb25.add(lblAb25nomeIni);
                lblAb25nomeIni.setBounds(139, 15, 325, 20);

                lblAb25codigoFin.setText("Final");
                pnlControleAb25.add(lblAb25codigoFin);
                lblAb25codigoFin.setBounds(new Rectangle(new Point(8, 44), lblAb25codigoFin.getPreferredSize()));

                nvgAb25codigoFin.setMaxLength(10);
                pnlControleAb25.add(nvgAb25codigoFin);
                nvgAb25codigoFin.setBounds(37, 38, 99, nvgAb25codigoFin.getPreferredSize().height);

                lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAb25.add(lblAb25nomeFin);
                lblAb25nomeFin.setBounds(139, 38, 325, 20);

                pnlControleAb25.add(btlAb25);
                // Button list sits right of the name labels (x 469) and spans both rows
                // vertically.
                btlAb25.setBounds(469, 21, 40, 31);

                Dimension dimension2 = new Dimension();
                Rectangle rectangle2;
                for(int i = 0; i < pnlControleAb25.getComponentCount(); i++) {
                rectangle2 = pnlControleAb25.getComponent(i).getBounds();
                dimension2.width = Math.max((rectangle2.x + rectangle2.width), dimension2.width);
                dimension2.height = Math.max((rectangle2.y + rectangle2.height), dimension2.height);
                }
                java.awt.Insets insets2 = pnlControleAb25.getInsets();
                dimension2.width += insets2.right;
                dimension2.height += insets2.bottom;
                pnlControleAb25.setMinimumSize(dimension2);
                pnlControleAb25.setPreferredSize(dimension2);
                content.add(pnlControleAb25);
                // The asset panel forms the second row (y 65). The Jasper label and path field
                // follow at y 130 and 146.
                pnlControleAb25.setBounds(0, 65, 517, 65);
                content.add(txtIDM);
                txtIDM.setBounds(3, 146, 512, 21);

                lblDa10idmcheque.setText("Local/Nome do arquivo Jasper para impressão das ordens");
                content.add(lblDa10idmcheque);
                lblDa10idmcheque.setBounds(3, 130, 377, 14);

                label1.setText("Tipo");
                content.add(label1);
                // Label and combo go straight on content at x about 412, just past pnlData2, which
                // ends at 263 + 147 = 410.
                label1.setBounds(new Rectangle(new Point(413, 25), label1.getPreferredSize()));

                content.add(cmbTipo);
                cmbTipo.setBounds(412, 41, 104, cmbTipo.getPreferredSize().height);

                pnlData2.setBorder(new TitledBorder("Previsão de Início"));
                pnlData2.setLayout(null);

                lblBe25dataIni2.setText("Inicial");
                pnlData2.add(lblBe25dataIni2);
                lblBe25dataIni2.setBounds(new Rectangle(new Point(8, 21), lblBe25dataIni2.getPreferredSize()));

                lblBe25dataFin2.setText("Final");
                pnlData2.add(lblBe25dataFin2);
                lblBe25dataFin2.setBounds(new Rectangle(new Point(8, 45), lblBe25dataFin2.getPreferredSize()));

                txtBe25prevIniI.setText("01/01/1900");
                pnlData2.add(txtBe25prevIniI);
                txtBe25prevIniI.setBounds(40, 14, 99, txtBe25prevIniI.getPreferredSize().height);

                txtBe25prevIniF.setText("31/12/2099");
                pnlData2.add(txtBe25prevIniF);
                txtBe25prevIniF.setBounds(40, 38, 99, txtBe25prevIniF.getPreferredSize().height);

                Dimension dimension3 = new Dimension();
                Rectangle rectangle3;
                for(int i = 0; i < pnlData2.getComponentCount(); i++) {
                rectangle3 = pnlData2.getComponent(i).getBounds();
                dimension3.width = Math.max((rectangle3.x + rectangle3.width), dimension3.width);
                dimension3.height = Math.max((rectangle3.y + rectangle3.height), dimension3.height);
                }
                java.awt.Insets insets3 = pnlData2.getInsets();
                dimension3.width += insets3.right;
                dimension3.height += insets3.bottom;
                pnlData2.setMinimumSize(dimension3);
                pnlData2.setPreferredSize(dimension3);
                content.add(pnlData2);
                pnlData2.setBounds(263, 0, 147, 65);

                // Same edge scan for the whole content pane: the widest child is pnlControleAb25
                // (0 + 517) and the lowest is txtIDM (146 + 21 = 167), plus insets.
                Dimension dimension = new Dimension();
                Rectangle r;
                for(int i = 0; i < content.getComponentCount(); i++) {
                r = content.getComponent(i).getBounds();
                dimension.width = Math.max((r.x + r.width), dimension.width);
                dimension.height = Math.max((r.y + r.height), dimension.height);
                }
                java.awt.Insets insets4 = content.getInsets();
                dimension.width += insets4.right;
                dimension.height += insets4.bottom;
                content.setMinimumSize(dimension);
                content.setPreferredSize(dimension);
		// pack must follow the preferred-size setup above; centering comes after pack so it uses
		// the final dialog size.
		pack();
		setLocationRelativeTo(getOwner());

		aa131Dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();

		// Each controller binds the code field to "ab25codigo" and the name label to "ab25nome" of
		// Ab25.
		controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");

		controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");

		// Column specs use "field;caption" form; the same ButtonList later supplies the asset
		// where clause through getWhereInicialFinal.
		btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[]{"ab25codigo;Código", "ab25nome;Nome"}, controleAb25Ini, controleAb25Fin);
		// Links the two controllers as an initial/final pair for the asset range.
		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);

		// Default display is enabled only for the creation-date fields, not for the start-forecast
		// fields.
		txtBe25dataIni.setExibeDefault(true);
		txtBe25dataFin.setExibeDefault(true);

		getTxtNomeRelatorio().setText("Ordem de Serviço");

		// txtIDM and btlAb25 are left out of the explicit focus order.
		setComponenteFocoInicial(txtBe25dataIni);
		setFocusOrder(txtBe25dataIni, txtBe25dataFin, txtBe25numIni, txtBe25numFin, txtBe25prevIniI, txtBe25prevIniF, cmbTipo, nvgAb25codigoIni, nvgAb25codigoFin);
	}

	@Override
	protected void windowLoad() {
		// Loads the stored Jasper path each time the window loads, replacing any text in txtIDM.
		idmOS = ab01Dao.findOneStringByCcp("PATHIDMOS", "SMR");
		txtIDM.setValor(idmOS);
                cmbTipo.addItens(aa131Dao.findLegendaByNome("be20tipo"));
	}

	@Override
	protected boolean preImprimir() {
		if (txtIDM.getValorString() == null) {
			Mensagem.exibirMensagem("Necessário informar o Local/Nome do arquivo Jasper para impressão das ordens.", TipoMensagem.WARNING);
			txtIDM.requestFocus();
			return false;
		}
		if (txtBe25prevIniI.getValorDate() == null) {
			Mensagem.exibirMensagem("Necessário informar a Previsão de Início inicial.", TipoMensagem.WARNING);
			txtBe25prevIniI.requestFocus();
			return false;
		}
		if (txtBe25prevIniF.getValorDate() == null) {
			Mensagem.exibirMensagem("Necessário informar a Previsão de Início final.", TipoMensagem.WARNING);
			txtBe25prevIniF.requestFocus();
			return false;
		}
		return true;
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Report header parameters; the title comes from the report-name field, which
		// initComponents sets to "Ordem de Serviço".
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		Aa65 empresa = super.getVariaveisDoSistema().getEmpresaAtiva();
		super.addParametro("RAZAO_SOCIAL_EMP", empresa.getAa65rs());
		// The number is appended only when both address and number exist. Example: address "Rua A"
		// and number "10" give "Rua A, 10". A null number gives the bare address; a null address
		// gives null.
		super.addParametro("END_EMP", ((empresa.getAa65numero() != null) ? ((empresa.getAa65endereco() == null) ? null : empresa.getAa65endereco() + ", " + empresa.getAa65numero()) : empresa.getAa65endereco()));
		// Yields "city/UF" from the linked municipality, or null when the company has none.
		super.addParametro("MUNICIPIO_EMP", ((empresa.getAa601ByAa65amunicipio() == null) ? null : (empresa.getAa601ByAa65amunicipio().getAa601nome() + "/" + empresa.getAa601ByAa65amunicipio().getAa60().getAa60uf())));

		new MultitecSwingThread("Aguarde...", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A new business object per run; it receives this thread's control object.
				SMR2001L1BO bo = new SMR2001L1BO();
				bo.setControleThread(getControleThread());
                                // The first forecast date is moved to the start of its day by
                                // zerarTempoCalendar.
                                Calendar c1 = new GregorianCalendar();
                                c1.setTime(txtBe25prevIniI.getValorDate());
                                MetodosDiversos.zerarTempoCalendar(c1);
                                // Final da previsão vai até o fim do dia informado
                                Calendar c2 = new GregorianCalendar();
                                c2.setTime(txtBe25prevIniF.getValorDate());
                                // Example: a final date of 15/03 becomes 15/03 23:59:59.999, so
                                // orders forecast for any time that day fall inside the range.
                                c2.set(Calendar.HOUR_OF_DAY, 23);
                                c2.set(Calendar.MINUTE, 59);
                                c2.set(Calendar.SECOND, 59);
                                c2.set(Calendar.MILLISECOND, 999);
				// The forecast range goes as epoch milliseconds, while creation dates go as Date
				// values. The filled parameter map goes last, so the header values added above
				// reach the business object.
				print = bo.getDadosIDM(txtIDM.getValorString(),
						txtBe25numIni.getValorInteger(),
						txtBe25numFin.getValorInteger(),
						txtBe25dataIni.getValorDate(),
						txtBe25dataFin.getValorDate(),
                                                c1.getTimeInMillis(),
                                                c2.getTimeInMillis(),
						btlAb25.getWhereInicialFinal(),
                                                cmbTipo.getStartNumber(1),
						SMR2001L1.this.getParametros());
				// Returning true reports a finished run to MultitecSwingThread; failures propagate
				// as exceptions.
				return true;
			}
		}.iniciaExecucao();
	}
        
        /**
         * Getters return the live components, so changes made through them alter this dialog
         * directly.
         */
        public Panel getPnlData() {
            return pnlData;
        }

        public TextFieldArquivo getTxtIDM() {
            return txtIDM;
        }

        public Label getLblDa10idmcheque() {
            return lblDa10idmcheque;
        }

        /**
         * Returns the DAO created in initComponents; it is set once the constructor has finished.
         */
        public Ab01DAO getAb01Dao() {
            return ab01Dao;
        }

        public Label getLblBe25dataIni() {
            return lblBe25dataIni;
        }

        public Label getLblBe25dataFin() {
            return lblBe25dataFin;
        }

        public TextFieldData getTxtBe25dataIni() {
            return txtBe25dataIni;
        }

        public TextFieldData getTxtBe25dataFin() {
            return txtBe25dataFin;
        }

        public Panel getPnlNumero() {
            return pnlNumero;
        }

        public Label getLblBe25numFin() {
            return lblBe25numFin;
        }

        public Label getLblBe25numIni() {
            return lblBe25numIni;
        }

        public TextFieldInteger getTxtBe25numIni() {
            return txtBe25numIni;
        }

        public TextFieldInteger getTxtBe25numFin() {
            return txtBe25numFin;
        }

        public Label getLabel1() {
            return label1;
        }

        /**
         * Combo whose items windowLoad fills from the "be20tipo" legend.
         */
        public ComboBox getCmbTipo() {
            return cmbTipo;
        }

        public Panel getPnlControleAb25() {
            return pnlControleAb25;
        }

        public Label getLblAb25codigoIni() {
            return lblAb25codigoIni;
        }

        public TextFieldNavegacao getNvgAb25codigoIni() {
            return nvgAb25codigoIni;
        }

        public Panel getPnlData2() {
            return pnlData2;
        }

        public Label getLblBe25dataIni2() {
            return lblBe25dataIni2;
        }

        public Label getLblBe25dataFin2() {
            return lblBe25dataFin2;
        }

        /**
         * Start of the forecast range; preImprimir rejects an empty value.
         */
        public TextFieldData getTxtBe25prevIniI() {
            return txtBe25prevIniI;
        }

        /**
         * End of the forecast range; executaImprimir stretches it to the last millisecond of the
         * chosen day.
         */
        public TextFieldData getTxtBe25prevIniF() {
            return txtBe25prevIniF;
        }

        public Label getLblAb25nomeIni() {
            return lblAb25nomeIni;
        }

        public Label getLblAb25codigoFin() {
            return lblAb25codigoFin;
        }

        public TextFieldNavegacao getNvgAb25codigoFin() {
            return nvgAb25codigoFin;
        }

        public Label getLblAb25nomeFin() {
            return lblAb25nomeFin;
        }

        /**
         * Button list that turns the asset range controllers into the where clause passed to the
         * business object.
         */
        public ButtonList getBtlAb25() {
            return btlAb25;
        }
        
}
