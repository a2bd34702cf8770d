package sam.cliente.swing.tarefas.scf;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.scf.Da201DAO;
import sam.dao.scf.Da202DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.scf.Da02;
import sam.vo.scf.Da20;
import sam.vo.scf.Da201;
import sam.vo.scf.Da2011;
import sam.vo.scf.Da20111;
import sam.vo.scf.Da2012;
import sam.vo.scf.Da2013;
import sam.vo.scf.Da20131;

public class SCF0201 extends TelaCadastro {

    private TabbedPane tabPrincipal;
    private TextFieldInteger txtDa201ci;
    private TextArea txtDa201hist;
    private TextArea txthPadrao;
    private TextFieldData txtDa02dtemis;
    private TextFieldNavegacao nvgDa02oper;
    private TextFieldNavegacao nvgDa02port;
    private TextFieldData txtDa02dtvcton;
    private TextFieldData txtDa02dtvctor;
    private TextFieldData txtDa02dtlimdesc;
    private TextFieldDecimal txtDa02desconto;
    private TextFieldDecimal txtDa02encargos;
    private TextFieldDecimal txtDa02juros;
    private TextFieldDecimal txtDa02multa;
    private TextFieldDecimal txtDa02valor;
    private TextFieldNavegacao nvgDa02docum;
    private TextFieldNavegacao nvgDa02un;
    private RadioButton rdoDa201dc0;
    private RadioButton rdoDa201dc1;
    private TextFieldString txtDa201descr;
    private TextFieldDecimal txtDa201jurosq;
    private TextFieldDecimal txtDa201multaq;
    private TextFieldDecimal txtDa201valorq;
    private TextFieldDecimal txtDa201liquidoq;
    private TextFieldDecimal txtDa201descontoq;
    private TextFieldDecimal txtDa201encargosq;
    private TextFieldInteger txtDa201agrup;
    private TextFieldString txtDa201nominal;
    private TextFieldData txtDa201dtBaixa;
    private TextFieldData txtDa201dtPgto;
    private TextFieldInteger txtDa201lct;
    private Spread sprDa20111s;
    private Spread sprDa2011s;
    private Panel pnlAgrupar;
    private Spread sprAgrupamento;
    private Panel pnlExclusao;
    private Spread sprExclusao;
    private Panel pnlAltContas;
    private Spread sprAltCtas;
    private TextArea txthPadraoAlt;
    private Panel pnlTranfCta;
    private TextFieldData txtDa2012dtemisTransf;
    private TextFieldData txtDa2012dtvctoTransf;
    private TextFieldData txtDataTransf;
    private Panel pnlTesouraria;
    private Panel pnlSaldos;
    private Spread sprLctosSaldos;
    private Spread sprResumoSdos;
    private ListComponent lstMovimentos;
    private Button btnCapa;
    private Button btnImportarDoctos;
    private Button btnEmisCheques;
    private Button btnLiberar;
    private Panel pnlAprovacoes;
    private Spread sprDa202s;
    private Spread sprDa2012s;
    private Spread sprDa2013s;
    private Spread sprDa20131s;
    private Button btnDocPorTesouraria;
    private Button btnImpDocArqTxt;
    private Button btnImprimirLcto;
    private ControleDeNavegacao controleDa201codlct;
    private ControleDeNavegacao controleDa201ctac;
    private ControleDeNavegacao controleDa201adiant;
    private ControleDeNavegacao controleDa2011cc;
    private ControleDeNavegacao controleDa20111nat;
    private ControleDeNavegacao controleDa2012tipo;
    private ControleDeNavegacao controleDa2012vale;
    private ControleDeNavegacao controleDa2013ctadeb;
    private ControleDeNavegacao controleDa2013ctacred;
    private ControleDeNavegacao controleDa20131cc;
    private ControleDeNavegacao controleAb23;
    private ControleDeNavegacao controleDa02;
    private ControleDeNavegacao controleAa65;
    private Da201 da201 = null;
    private Aa131DAO aa131Dao;
    private Ab01DAO ab01Dao;
    private Ab15DAO ab15Dao;
    private Da201DAO da201Dao;
    private Da202DAO da202DAO;
    private Ab15 ab15Cheque;
    private int comporHistorico;
    private Date dataBloqLct;
    protected Da20 movimento;
    private Set<Long> idsDa2011Excluir;
    private Set<Long> idsDa20111Excluir;
    private Set<Long> idsDa2012Excluir;
    private Set<Long> idsDa2013Excluir;
    private Set<Long> idsDa20131Excluir;

    @Override
    protected void windowLoad() {
        try {
            comporHistorico = ab01Dao.findOneDecimalByCcp("COMPORHISTORICO", "SGC").intValue();
            dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SCF");
            ab15Cheque = ab15Dao.findByUniqueKey(ab01Dao.findOneStringByCcp("TIPODOCCHEQUE", "SCF"));
        } catch (ValidacaoException ex) {
            throw ex;
        }

        exibeMovimentos();

        if (lstMovimentos.getModel().getSize() > 0) {
            lstMovimentos.setSelectedIndex(0);
        }

        ((ColunaComboBox) sprAltCtas.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("da201dc"));
        ((ColunaComboBox) sprExclusao.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("da201dc"));

        super.setEstado(0);
    }

    @Override
    protected void operarTela() {
        if (movimento != null && da202DAO.jaExisteAprovacao(movimento.getDa20id())) {
            if (super.getOperacao().equalsIgnoreCase("a")) {
                Mensagem.exibirMensagem("Lançamento bloqueado para edição pois já foi aprovado.",
                    TipoMensagem.INFORMATION);
                super.executaCancelar();
            } else if (super.getOperacao().equalsIgnoreCase("i")) {
                Mensagem.exibirMensagem("Movimento bloqueado para inclusão pois já foi aprovado.",
                    TipoMensagem.INFORMATION);
                super.executaCancelar();
            }
        }

        if (super.getOperacao().equals("i")) {
            da201 = null;
            txtDa201dtBaixa.setValor(movimento.getDa20data());
            txtDa201dtPgto.setValor(movimento.getDa20data());
            controleAa65.setObjetoIdTextFieldNavegacao(getVariaveisDoSistema().getEmpresaAtiva().getAa65id());
        }

        tabPrincipal.setEnabledAt(1, false);
        tabPrincipal.setEnabledAt(2, false);
        tabPrincipal.setEnabledAt(3, false);
        tabPrincipal.setEnabledAt(4, false);
        tabPrincipal.setEnabledAt(5, false);
        tabPrincipal.setEnabledAt(6, false);
        tabPrincipal.setEnabledAt(7, false);

        rdoDa201dc0.setHabilitado(false);
        rdoDa201dc1.setHabilitado(false);
        txthPadraoAlt.setHabilitado(false);

        if (super.getOperacao().equals("c")) {
            btnCapa.setHabilitado(true);
            if (lstMovimentos.getModel().getSize() > 0) {
                btnLiberar.setHabilitado(true);
                btnEmisCheques.setHabilitado(true);
                btnImportarDoctos.setHabilitado(true);
                btnDocPorTesouraria.setHabilitado(true);
                btnImpDocArqTxt.setHabilitado(true);
                btnImprimirLcto.setHabilitado(movimento != null && movimento.getDa201s().size() > 0);
            }
            pnlExclusao.setHabilitado(true);
            pnlAltContas.setHabilitado(true);
            pnlAgrupar.setHabilitado(true);
            pnlTesouraria.setHabilitado(true);
            pnlTranfCta.setHabilitado(true);
            sprDa2011s.setHabilitado(true);
            sprDa2011s.setDisableAllCells(true);
            sprDa2013s.setHabilitado(true);
            sprDa2013s.setDisableAllCells(true);
            if (movimento != null) {
                txtDataTransf.setValor(movimento.getDa20data());
                txtDa2012dtemisTransf.setValor(movimento.getDa20data());
                txtDa2012dtvctoTransf.setValor(movimento.getDa20data());
                tabPrincipal.setEnabledAt(1, true);
                tabPrincipal.setEnabledAt(2, true);
                tabPrincipal.setEnabledAt(3, true);
                tabPrincipal.setEnabledAt(4, true);
                tabPrincipal.setEnabledAt(5, true);
                tabPrincipal.setEnabledAt(6, true);
                tabPrincipal.setEnabledAt(7, true);
            }
        } else if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
            limparOperacoesAuxiliares();
            btnCapa.setHabilitado(false);
            btnLiberar.setHabilitado(false);
            btnEmisCheques.setHabilitado(false);
            btnDocPorTesouraria.setHabilitado(false);
            btnImportarDoctos.setHabilitado(false);
            btnImpDocArqTxt.setHabilitado(false);
            btnImprimirLcto.setHabilitado(false);
            pnlExclusao.setHabilitado(false);
            sprExclusao.apagarSpread();
            pnlAltContas.setHabilitado(false);
            sprAltCtas.apagarSpread();
            pnlSaldos.setHabilitado(false);
            sprLctosSaldos.apagarSpread();
            sprResumoSdos.apagarSpread();
            pnlAgrupar.setHabilitado(false);
            sprAgrupamento.apagarSpread();
            pnlTranfCta.setHabilitado(false);
            pnlTesouraria.setHabilitado(false);

            if (txtDa201agrup.getValorInteger() != 0) {
                txtDa201nominal.setHabilitado(false);
            }
            sprDa2011s.setDisableAllCells(false);
            sprDa2013s.setDisableAllCells(false);
        }
        txtDa201lct.setHabilitado(false);
        txtDa02dtemis.setHabilitado(false);
        txtDa02dtvcton.setHabilitado(false);
        txtDa02dtvctor.setHabilitado(false);
        txtDa02valor.setHabilitado(false);
        txtDa02multa.setHabilitado(false);
        txtDa02juros.setHabilitado(false);
        txtDa02encargos.setHabilitado(false);
        txtDa02desconto.setHabilitado(false);
        txtDa02dtlimdesc.setHabilitado(false);
        nvgDa02oper.setHabilitado(false);
        nvgDa02port.setHabilitado(false);
        nvgDa02un.setHabilitado(false);
        txthPadrao.setHabilitado(false);

        if (lstMovimentos.getModel().getSize() == 0) {
            super.getMenu().habilitaNovo(false);
        }

        if (lstMovimentos.getModel().getSize() > 0 && sprDa202s.getRowCount() > 0) {
            pnlAprovacoes.setHabilitado(true);
        }

        if (super.getOperacao().equals("b")) {
            txtDa201lct.setHabilitado(true);
            txtDa201lct.setEditable(true);
            txtDa201lct.requestFocus();
        }

        idsDa2011Excluir = new HashSet<Long>();
        idsDa20111Excluir = new HashSet<Long>();
        idsDa2012Excluir = new HashSet<Long>();
        idsDa2013Excluir = new HashSet<Long>();
        idsDa20131Excluir = new HashSet<Long>();
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec entidade) {

        da201 = (Da201) entidade;

        txtDa201lct.setValor(da201.getDa201lct());
        controleDa201codlct.setObjetoIdTextFieldNavegacao(da201.getAb49() == null ? null : da201.getAb49().getAb49id());
        txtDa201descr.setValor(da201.getDa201descr());
        controleDa201ctac.setObjetoIdTextFieldNavegacao(da201.getDa10() == null ? null : da201.getDa10().getDa10id());
        rdoDa201dc0.setSelected(da201.getDa201dc().equals(0));
        rdoDa201dc1.setSelected(da201.getDa201dc().equals(1));
        txtDa201dtPgto.setValor(da201.getDa201dtpgto());
        txtDa201dtBaixa.setValor(da201.getDa201dtbaixa());
        controleDa201adiant.setObjetoIdTextFieldNavegacao(da201.getDa40() == null ? null : da201.getDa40().getDa40id());
        exibeDadosDocumento(da201.getDa02());
        txtDa201valorq.setValor(da201.getDa201valorq());
        txtDa201multaq.setValor(da201.getDa201multaq());
        txtDa201jurosq.setValor(da201.getDa201jurosq());
        txtDa201encargosq.setValor(da201.getDa201encargosq());
        txtDa201descontoq.setValor(da201.getDa201descontoq());
        txtDa201liquidoq.setValor(da201.getDa201liquidoq());
        txtDa201ci.setValor(da201.getDa201ci());
        controleAb23.setObjetoIdTextFieldNavegacao(null);
        txtDa201hist.setValor(da201.getDa201hist());
        txtDa201agrup.setValor(da201.getDa201agrup());
        txtDa201nominal.setValor(da201.getDa201nominal());
        controleAa65.setObjetoIdTextFieldNavegacao(da201.getAa65() == null ? null : da201.getAa65().getAa65id());

        sprDa2011s.apagarSpread();
        sprDa20111s.apagarSpread();
        int i = 0;
        TreeSet<Da2011> set = new TreeSet<Da2011>(new Comparator<Da2011>() {
            @Override
            public int compare(Da2011 o1, Da2011 o2) {
                return o1.getAb20().getAb20codigo().compareTo(o2.getAb20().getAb20codigo());
            }
        });
        set.addAll(da201.getDa2011s());
        for (Da2011 da2011 : set) {
            if (da2011 == null) {
                continue;
            }

            sprDa2011s.addRow();
            sprDa2011s.setValueAt(da2011.getDa2011valor(), i, "Valor");
            controleDa2011cc.setObjetoIdSpread(da2011.getAb20() == null ? null : da2011.getAb20().getAb20id(), i);
            sprDa2011s.setValueAt(da2011.getDa20111s(), i, "Da20111s");
            sprDa2011s.setValueAt(da2011, i, "instancia");

            if (i == 0) {
                int j = 0;
                TreeSet<Da20111> set1 = new TreeSet<Da20111>(new Comparator<Da20111>() {
                    @Override
                    public int compare(Da20111 o1, Da20111 o2) {
                        return o1.getAb40().getAb40codigo().compareTo(o2.getAb40().getAb40codigo());
                    }
                });
                set1.addAll(da2011.getDa20111s());
                for (Da20111 da20111 : set1) {
                    if (da20111 == null) {
                        continue;
                    }

                    sprDa20111s.addRow();
                    sprDa20111s.setValueAt(da20111.getDa20111valor(), j, "Valor");
                    controleDa20111nat.setObjetoIdSpread(da20111.getAb40() == null ? null : da20111.getAb40().getAb40id(),
                            j);
                    sprDa20111s.setValueAt(da20111, j, "instancia");

                    j++;
                }
            }
            i++;
        }

        sprDa2012s.apagarSpread();
        int j = 0;
        TreeSet<Da2012> set2 = new TreeSet<Da2012>(new Comparator<Da2012>() {
            @Override
            public int compare(Da2012 o1, Da2012 o2) {
                return o1.getDa2012id().compareTo(o2.getDa2012id());
            }
        });
        set2.addAll(da201.getDa2012s());
        for (Da2012 da2012 : set2) {
            if (da2012 == null) {
                continue;
            }

            sprDa2012s.addRow();
            controleDa2012tipo.setObjetoIdSpread(da2012.getAb15() == null ? null : da2012.getAb15().getAb15id(), j);
            sprDa2012s.setValueAt(da2012.getDa2012conc() == 1, j, "Conc.");
            sprDa2012s.setValueAt(da2012.getDa2012num(), j, "Número");
            sprDa2012s.setValueAt(da2012.getDa2012dtemis(), j, "Emissão");
            sprDa2012s.setValueAt(da2012.getDa2012dtvcto(), j, "Vencimento");
            controleDa2012vale.setObjetoIdSpread(da2012.getAb39() == null ? null : da2012.getAb39().getAb39id(), j);
            sprDa2012s.setValueAt(da2012.getDa2012valor(), j, "Valor");
            sprDa2012s.setValueAt(da2012.getDa2012cm(), j, "Código Magnético");
            sprDa2012s.setValueAt(da2012.getDa2012numbco(), j, "Banco");
            sprDa2012s.setValueAt(da2012.getDa2012agebco(), j, "Agência");
            sprDa2012s.setValueAt(da2012.getDa2012ctabco(), j, "Conta");
            sprDa2012s.setValueAt(da2012.getDa2012clibco(), j, "Cliente do Banco");
            sprDa2012s.setValueAt(da2012.getDa2012dtconc(), j, "Data Conc.");
            sprDa2012s.setValueAt(da2012.getDa12(), j, "Da12");
            sprDa2012s.setValueAt(da2012, j, "instancia");

            configurarDadosCheque(sprDa2012s, j);

            j++;
        }

        sprDa2013s.apagarSpread();
        sprDa20131s.apagarSpread();
        int k = 0;
        int j2 = 0;
        for (Da2013 da2013 : (Set<Da2013>) (Set) da201.getDa2013s()) {
            if (da2013 == null) {
                continue;
            }

            sprDa2013s.addRow();
            controleDa2013ctadeb.setObjetoIdSpread(
                    da2013.getAb21ByDa2013ctadeb() == null ? null : da2013.getAb21ByDa2013ctadeb().getAb21id(), k);
            controleDa2013ctacred.setObjetoIdSpread(
                    da2013.getAb21ByDa2013ctacred() == null ? null : da2013.getAb21ByDa2013ctacred().getAb21id(), k);
            sprDa2013s.setValueAt(da2013.getDa2013ctacc(), k, "C.C.");
            sprDa2013s.setValueAt(da2013.getDa2013valor(), k, "Valor");
            sprDa2013s.setValueAt(da2013.getDa2013ci(), k, "CI");
            sprDa2013s.setValueAt(da2013.getDa2013hist(), k, "Histórico");
            sprDa2013s.setValueAt(da2013.getDa2013hf(), k, "HF");
            sprDa2013s.setValueAt(da2013.getDa2013esttrans(), k, "ET");
            sprDa2013s.setValueAt(da2013.getDa20131s(), k, "Da20131s");
            sprDa2013s.setValueAt(da2013, k, "instancia");

            if (k == 0) {
                for (Da20131 da20131 : (Set<Da20131>) (Set) da2013.getDa20131s()) {
                    if (da20131 == null) {
                        continue;
                    }
                    sprDa20131s.addRow();
                    controleDa20131cc.setObjetoIdSpread(da20131.getAb20().getAb20id(), j2);
                    sprDa20131s.setValueAt(da20131.getDa20131valor().absolute(), j2, "Valor");
                    sprDa20131s.setValueAt(da20131, j2, "Instancia");

                    j2++;
                }
            }

            k++;
        }
    }

    @Override
    protected boolean preSalvar() {
        // Verifica se o documento financeiro já consta em outro movimento.
        Da02 objeto = (Da02) controleDa02.getObjeto();
        if (objeto != null) {
            if (super.getOperacao().equals("i")) {
                List<?> lctos = da201Dao.findMovimentosQueContemDocFinanceiro(objeto.getDa02id());
                if (lctos != null && lctos.size() > 0) {
                    if (Mensagem.exibirMensagem("O documento financeiro selecionado já consta no(s) movimento(s): "
                        + lctos.toString() + ". Confirma inserção?", TipoMensagem.QUESTION) == 1) {
                        nvgDa02docum.requestFocus();
                        return false;
                    }
                }
            }
        }

        return super.preSalvar();
    }
}
